/*
 * Builds a banner headline from a response reader. It reads a required type name and an optional
 * base product entity url by index from Headline.FIELDS.
 */
package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader


internal object TwoStringParser : Function1<ResponseReader, ContentfulBannersByIdQuery.Headline> {
    override operator fun invoke(reader: ResponseReader): ContentfulBannersByIdQuery.Headline {
        // The `!!` makes a missing type name fail with NullPointerException.
        val __typename = reader.readString(ContentfulBannersByIdQuery.Headline.FIELDS[0])!!
        val baseProductEntityUrl = reader.readString(ContentfulBannersByIdQuery.Headline.FIELDS[1])
        return ContentfulBannersByIdQuery.Headline(__typename, baseProductEntityUrl)
    }
}
