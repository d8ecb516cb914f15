package app.contentful

object BreadCrumbReader : (z8.j_2.a_2) -> GetBaseProductQuery.BreadCrumb {
    /**
     * Exposes the reader as a function, and ThreeStringParser does the parsing.
     */
    override fun invoke(reader: z8.j_2.a_2): GetBaseProductQuery.BreadCrumb = reader.a<GetBaseProductQuery.BreadCrumb>(ThreeStringParser)
}
