package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader


internal object FourStringParser : Function1<ResponseReader, Pagination.FourFieldEntry> {
    override operator fun invoke(reader: ResponseReader): Pagination.FourFieldEntry {
        // __typename must be present or the !! throws. componentId, locale and screen may each be
        // null.
        val __typename = reader.readString(Pagination.FourFieldEntry.FIELDS[0])!!
        val componentId = reader.readString(Pagination.FourFieldEntry.FIELDS[1])
        val locale = reader.readString(Pagination.FourFieldEntry.FIELDS[2])
        val screen = reader.readString(Pagination.FourFieldEntry.FIELDS[3])
        return Pagination.FourFieldEntry(__typename, componentId, locale, screen)
    }
}
