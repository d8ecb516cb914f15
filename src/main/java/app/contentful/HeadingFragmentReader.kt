/*
 * Reads each product list element as an object, building it through EntryFragmentReader.
 */
package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

object HeadingFragmentReader : (ResponseReader.ListItemReader) -> CategoryProductListQuery.Product2 {
    override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(EntryFragmentReader)
}
