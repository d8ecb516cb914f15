package app.contentful

object ImageReader : (z8.j_2.a_2) -> ContentfulBannersByIdQuery.Image2 {
    /**
     * Exposes the reader as a function, and FourStringParser does the parsing.
     */
    override fun invoke(reader: z8.j_2.a_2): ContentfulBannersByIdQuery.Image2 = reader.a<ContentfulBannersByIdQuery.Image2>(FourStringParser)
}
