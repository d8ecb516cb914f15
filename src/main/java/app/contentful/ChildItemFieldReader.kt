/*
 * Adapts one item of the banners children list to a Child by reading the item as an object with
 * ChildItemReader.
 */
package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

object ChildItemFieldReader :
    Function1<ResponseReader.ListItemReader, ContentfulBannersByIdQuery.Child> {
    override fun invoke(entry: ResponseReader.ListItemReader): ContentfulBannersByIdQuery.Child {
        return entry.readObject(
            ChildItemReader
        )
    }
}
