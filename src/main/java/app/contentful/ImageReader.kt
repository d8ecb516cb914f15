package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

object ImageReader : (ResponseReader.ListItemReader) -> ContentfulBannersByIdQuery.Image2 {
    /**
     * Exposes the reader as a function, and FourStringParser does the parsing.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): ContentfulBannersByIdQuery.Image2 = reader.readObject<ContentfulBannersByIdQuery.Image2>(FourStringParser)
}
