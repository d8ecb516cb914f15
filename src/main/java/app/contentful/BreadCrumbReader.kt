package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

object BreadCrumbReader : (ResponseReader.ListItemReader) -> GetBaseProductQuery.BreadCrumb {
    /**
     * Exposes the reader as a function that reads one crumb's __typename, name and url.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): GetBaseProductQuery.BreadCrumb = reader.readObject { item ->
        GetBaseProductQuery.BreadCrumb(
            item.readString(GetBaseProductQuery.BreadCrumb.FIELDS[0])!!,
            item.readString(GetBaseProductQuery.BreadCrumb.FIELDS[1]),
            item.readString(GetBaseProductQuery.BreadCrumb.FIELDS[2])
        )
    }
}
