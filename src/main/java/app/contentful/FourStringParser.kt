/*
 * Builds a banner image from a response reader by reading four text fields by index from
 * Image.FIELDS. Only the type name is required; the component id, locale and screen may be null.
 */
package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader


internal object FourStringParser : Function1<ResponseReader, ContentfulBannersByIdQuery.Image> {
    override operator fun invoke(reader: ResponseReader): ContentfulBannersByIdQuery.Image {
        // The `!!` throws NullPointerException when the type name is absent, before any other
        // field is read.
        val __typename = reader.readString(ContentfulBannersByIdQuery.Image.FIELDS[0])!!
        val componentId = reader.readString(ContentfulBannersByIdQuery.Image.FIELDS[1])
        val locale = reader.readString(ContentfulBannersByIdQuery.Image.FIELDS[2])
        val screen = reader.readString(ContentfulBannersByIdQuery.Image.FIELDS[3])
        return ContentfulBannersByIdQuery.Image(__typename, componentId, locale, screen)
    }
}
