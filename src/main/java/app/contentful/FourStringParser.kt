package app.contentful

import z8.j_2

internal object FourStringParser : Function1<j_2, Pagination.FourFieldEntry> {
    override operator fun invoke(reader: j_2): Pagination.FourFieldEntry {
        // __typename must be present or the !! throws. componentId, locale and screen may each be
        // null.
        val __typename = reader.d(Pagination.FourFieldEntry.FIELDS[0])!!
        val componentId = reader.d(Pagination.FourFieldEntry.FIELDS[1])
        val locale = reader.d(Pagination.FourFieldEntry.FIELDS[2])
        val screen = reader.d(Pagination.FourFieldEntry.FIELDS[3])
        return Pagination.FourFieldEntry(__typename, componentId, locale, screen)
    }
}
