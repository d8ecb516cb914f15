/*
 * Builds a Banner by reading Banner.FIELDS in index order; the first string must be non-null, and
 * the second is a nested object parsed by HeadlineParser.
 */
package app.contentful.graphql

import com.apollographql.apollo.api.internal.ResponseReader


val BannerFragmentReader: (ResponseReader) -> Banner = { reader: ResponseReader ->
    val fields = Banner.FIELDS
    Banner(
        reader.readString(fields[0])!!,
        reader.readObject(fields[1], HeadlineParser),
        reader.readString(fields[2]),
        reader.readString(fields[3]),
        reader.readString(fields[4]),
        reader.readString(fields[5]),
        reader.readString(fields[6])
    )
}
