/*
 * Builds a GetContentfulBrandSpotlightQuery.Image from three string fields, read in FIELDS order.
 */
package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads a [GetContentfulBrandSpotlightQuery.Image]; only its first field is required. */
object QGRecordSerializer : Function1<ResponseReader, GetContentfulBrandSpotlightQuery.Image> {
    /**
     * A null first field makes !! throw a NullPointerException, which fails the whole read; the
     * other two pass null through.
     */
    override fun invoke(reader: ResponseReader): GetContentfulBrandSpotlightQuery.Image = GetContentfulBrandSpotlightQuery.Image(
        reader.readString(GetContentfulBrandSpotlightQuery.Image.FIELDS[0])!!,
        reader.readString(GetContentfulBrandSpotlightQuery.Image.FIELDS[1]),
        reader.readString(GetContentfulBrandSpotlightQuery.Image.FIELDS[2])
    )
}
