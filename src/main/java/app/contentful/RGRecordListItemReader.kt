package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one list item as an RGRecord object.
object RGRecordListItemReader : Function1<ResponseReader.ListItemReader,
        RecordsR.RGRecord> {

    /**
     * Called once per list element. The object's own fields are parsed by RGRecordReader.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): RecordsR.RGRecord {
        return reader.readObject(RGRecordReader)
    }
}
