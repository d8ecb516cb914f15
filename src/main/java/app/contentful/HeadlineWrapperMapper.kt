package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts each list item by reading it as an object through PageLayoutChildMapper.
 */
object HeadlineWrapperMapper : (ResponseReader.ListItemReader) -> GetContentfulPageLayoutQuery.PageLayoutChild {
    override fun invoke(reader: ResponseReader.ListItemReader): GetContentfulPageLayoutQuery.PageLayoutChild =
        reader.readObject(PageLayoutChildMapper)
}
