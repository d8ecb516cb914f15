/*
 * Adapts a list item reader to an object read, so each AdUnitEntry in a list is parsed by
 * ChildrenItemMapper.
 */
package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

object ChildrenMapper : (ResponseReader.ListItemReader) -> GetContentfulAdUnitQuery.AdUnitEntry {
    override fun invoke(reader: ResponseReader.ListItemReader): GetContentfulAdUnitQuery.AdUnitEntry =
        reader.readObject(ChildrenItemMapper)
}
