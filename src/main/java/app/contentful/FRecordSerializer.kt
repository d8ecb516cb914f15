package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads an [FRecord]; only its first field is required. */
object FRecordSerializer : Function1<ResponseReader, FRecord> {
    /**
     * A null first field throws NullPointerException; the second may stay null.
     */
    override fun invoke(reader: ResponseReader): FRecord = FRecord(
        reader.readString(FRecord.RESPONSE_FIELDS[0])!!,
        reader.readString(FRecord.RESPONSE_FIELDS[1])
    )
}
