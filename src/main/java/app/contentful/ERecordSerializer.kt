package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads an [ERecord]; only its first field is required. */
object ERecordSerializer : Function1<ResponseReader, ERecord> {
    /**
     * A null first field throws NullPointerException; the other two stay null when absent.
     */
    override fun invoke(reader: ResponseReader): ERecord = ERecord(
        reader.readString(ERecord.RESPONSE_FIELDS[0])!!,
        reader.readString(ERecord.RESPONSE_FIELDS[1]),
        reader.readString(ERecord.RESPONSE_FIELDS[2])
    )
}
