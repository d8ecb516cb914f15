/*
 * Reads each filter group list element as an object through ContentfulDataReader.
 */
package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

object FragmentReader : (ResponseReader.ListItemReader) -> CategoryProductListQuery.FilterGroup2 {
    override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(ContentfulDataReader)
}
