/*
 * Reads one list item of the carousel response as a nested object, mapped by CarouselEntryMapper
 * into a carousel entry.
 */
package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader


internal object ActionResultParser : Function1<ResponseReader.ListItemReader, GetContentfulCarouselQuery.ContentfulEntry> {
    override operator fun invoke(reader: ResponseReader.ListItemReader): GetContentfulCarouselQuery.ContentfulEntry {
        return reader.readObject(CarouselEntryMapper)
    }
}
