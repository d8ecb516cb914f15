/*
 * Adapts a list item reader to an object read, so each entry in a page layout list is parsed by
 * BannerMapper.
 */
package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

object BannerWrapperMapper : (ResponseReader.ListItemReader) -> GetContentfulPageLayoutQuery.PageLayoutEntry {
    override fun invoke(reader: ResponseReader.ListItemReader): GetContentfulPageLayoutQuery.PageLayoutEntry =
        reader.readObject(BannerMapper)
}
