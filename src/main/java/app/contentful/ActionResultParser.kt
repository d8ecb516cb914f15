package app.contentful

import z8.j_2

internal object ActionResultParser : Function1<j_2.a_2, GetContentfulCarouselQuery.ContentfulEntry?> {
    override operator fun invoke(reader: j_2.a_2): GetContentfulCarouselQuery.ContentfulEntry? {
        // The entry is nullable, so a null from the reader is returned unchanged.
        return reader.a<GetContentfulCarouselQuery.ContentfulEntry?>(ContentfulEntryMapper2)
    }
}
