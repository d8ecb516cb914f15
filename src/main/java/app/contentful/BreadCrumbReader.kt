package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

object BreadCrumbReader : (ResponseReader.ListItemReader) -> GetBaseProductQuery.BreadCrumb {
    /**
     * Exposes the reader as a function, and ThreeStringParser does the parsing.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): GetBaseProductQuery.BreadCrumb = reader.readObject<GetBaseProductQuery.BreadCrumb>(ThreeStringParser)
}
