package app.contentful

object SectionReader : (z8.j_2.a_2) -> GetContentfulDisclaimerQuery.ContentfulEntry {
    /**
     * Exposes the reader as a function, and ContentfulEntryParser does the parsing.
     */
    override fun invoke(reader: z8.j_2.a_2): GetContentfulDisclaimerQuery.ContentfulEntry = reader.a(ContentfulEntryParser)
}
