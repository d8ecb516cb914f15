package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * This reads only the first of the two identical __typename descriptors. The carousel fragment is
 * parsed by CarouselMapper, and a missing fragment throws through !!.
 */
object CarouselEntryMapper : (ResponseReader) -> GetContentfulCarouselQuery.ContentfulEntry {
    override fun invoke(reader: ResponseReader): GetContentfulCarouselQuery.ContentfulEntry {
        val fields = GetContentfulCarouselQuery.ContentfulEntry.RESPONSE_FIELDS
        return GetContentfulCarouselQuery.ContentfulEntry(
            typename = reader.readString(fields[0])!!,
            fragments = GetContentfulCarouselQuery.ContentfulEntry.Fragments(
                reader.readFragment(GetContentfulCarouselQuery.ContentfulEntry.Fragments.RESPONSE_FIELDS[0], CarouselMapper)!!
            )
        )
    }
}
