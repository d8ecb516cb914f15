package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads an [RGRecord]; only its first field is required. */
object RGRecordSerializer : Function1<ResponseReader, RGRecord> {
    /**
     * A null first field throws NullPointerException; the other two stay null when absent.
     */
    override fun invoke(reader: ResponseReader): RGRecord = RGRecord(
        reader.readString(RGRecord.RESPONSE_FIELDS[0])!!,
        reader.readString(RGRecord.RESPONSE_FIELDS[1]),
        reader.readString(RGRecord.RESPONSE_FIELDS[2])
    )
}
