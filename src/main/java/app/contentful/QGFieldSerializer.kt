package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads one list element as a [QGRecord]. */
object QGFieldSerializer : Function1<ResponseReader.ListItemReader, QGRecord> {
    /**
     * Each element is parsed by QGRecordSerializer, so its required-first-field rule applies.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): QGRecord =
        reader.readObject(QGRecordSerializer)
}
