/*
 * Reads a BannerHeadline using the indices of BannerHeadline.FIELDS.
 */
package app.contentful.graphql

import app.contentful.graphql.Banner.BannerHeadline
import com.apollographql.apollo.api.internal.ResponseReader

object HeadlineParser :
    Function1<ResponseReader, BannerHeadline> {
    override fun invoke(reader: ResponseReader): BannerHeadline =
        readHeadlineFields(reader)

    private fun readHeadlineFields(reader: ResponseReader): BannerHeadline {
        val responseFields = BannerHeadline.FIELDS
        // Index 0 (__typename) must be present, or a NullPointerException is thrown. Indices 1 and
        // 2 may be null.
        return BannerHeadline(
            reader.readString(responseFields[0])!!,
            reader.readString(responseFields[1]),
            reader.readString(responseFields[2])
        )
    }
}
