/*
 * Builds a banner details link from a response reader by reading three text fields by index from
 * DetailsLink.FIELDS. Only the type name is required; the two product list page fields may be
 * null.
 */
package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader


internal object ThreeStringParser : Function1<ResponseReader, ContentfulBannersByIdQuery.DetailsLink> {
    override operator fun invoke(reader: ResponseReader): ContentfulBannersByIdQuery.DetailsLink {
        // Throws NullPointerException through `!!` if the type name is missing from the response.
        val __typename = reader.readString(ContentfulBannersByIdQuery.DetailsLink.FIELDS[0])!!
        val productListPageEntityUrl = reader.readString(ContentfulBannersByIdQuery.DetailsLink.FIELDS[1])
        val productListPageHero = reader.readString(ContentfulBannersByIdQuery.DetailsLink.FIELDS[2])
        return ContentfulBannersByIdQuery.DetailsLink(__typename, productListPageEntityUrl, productListPageHero)
    }
}
