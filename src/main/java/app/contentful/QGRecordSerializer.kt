package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads a [QGRecord]; only its first field is required. */
object QGRecordSerializer : Function1<ResponseReader, QGRecord> {
    /**
     * Fields are read in FIELDS order; a null first field throws NullPointerException.
     */
    override fun invoke(reader: ResponseReader): QGRecord = QGRecord(
        reader.readString(QGRecord.FIELDS[0])!!,
        reader.readString(QGRecord.FIELDS[1]),
        reader.readString(QGRecord.FIELDS[2])
    )
}
