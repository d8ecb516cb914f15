/*
 * Adapts a list item to a category product list Breadcrumb2 by reading the item as an object with
 * LinkReader.
 */
package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

object LinkFieldReader :
    Function1<ResponseReader.ListItemReader, CategoryProductListQuery.Breadcrumb2> {
    override fun invoke(entry: ResponseReader.ListItemReader): CategoryProductListQuery.Breadcrumb2 {
        return entry.readObject(
            LinkReader
        )
    }
}
