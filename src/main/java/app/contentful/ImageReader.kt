/*
 * Reads one list item as a banner image by passing FourStringParser to readObject.
 */
package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

object ImageReader : (ResponseReader.ListItemReader) -> ContentfulBannersByIdQuery.Image {
    override fun invoke(reader: ResponseReader.ListItemReader): ContentfulBannersByIdQuery.Image = reader.readObject<ContentfulBannersByIdQuery.Image>(FourStringParser)
}
