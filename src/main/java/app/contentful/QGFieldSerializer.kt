/*
 * Lets a list of images be read one element at a time through QGRecordSerializer.
 */
package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads one list element as a [GetContentfulBrandSpotlightQuery.Image]. */
object QGFieldSerializer : Function1<ResponseReader.ListItemReader, GetContentfulBrandSpotlightQuery.Image> {
    /**
     * Each list element is read as a nested object.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): GetContentfulBrandSpotlightQuery.Image =
        reader.readObject(QGRecordSerializer)
}
