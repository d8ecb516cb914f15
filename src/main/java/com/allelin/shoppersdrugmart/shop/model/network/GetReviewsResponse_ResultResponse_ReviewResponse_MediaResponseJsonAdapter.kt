/*
 * Converts between JSON objects and MediaResponse values with Moshi. fromJson reads fifteen keys
 * through one options table. A nullable String adapter is shared by nine text keys, a nullable Int
 * adapter by review_id, rating, helpful_votes and not_helpful_votes, and a nullable Long adapter
 * serves created_date. Only id is required and uses a non-null String adapter, and toJson writes
 * all fifteen keys in options order.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [GetReviewsResponse.ResultResponse.ReviewResponse.MediaResponse].
 */
public class GetReviewsResponse_ResultResponse_ReviewResponse_MediaResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<GetReviewsResponse.ResultResponse.ReviewResponse.MediaResponse>() {
    /**
     * Positions 0 to 14 are the selectName results matched in fromJson; for example helpful_votes
     * is 11 and caption is 14, so inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "review_id", "headline",
            "rating", "nickname", "created_date", "disclosure_code", "source",
            "profile_picture_uri", "profile_url", "uri", "helpful_votes", "not_helpful_votes", "type",
            "caption")

    /**
     * Non-null String adapter used only for id, which must hold a string; the other text keys use
     * nullableStringAdapter.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Also decodes rating, helpful_votes and not_helpful_votes; a JSON null for any of them gives
     * a null property.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "reviewId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "headline")

    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "createdDate")

    public override fun fromJson(reader: JsonReader):
            GetReviewsResponse.ResultResponse.ReviewResponse.MediaResponse {
        // All locals start null; after the loop a null id means the key never appeared, while the
        // others pass through as null.
        var id: String? = null
        var reviewId: Int? = null
        var headline: String? = null
        var rating: Int? = null
        var nickname: String? = null
        var createdDate: Long? = null
        var disclosureCode: String? = null
        var source: String? = null
        var profilePictureUri: String? = null
        var profileUrl: String? = null
        var uri: String? = null
        var helpfulVotes: Int? = null
        var notHelpfulVotes: Int? = null
        var type: String? = null
        var caption: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present id with a JSON null value fails here with unexpectedNull, before later
                // keys are read.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> reviewId = nullableIntAdapter.fromJson(reader)
                2 -> headline = nullableStringAdapter.fromJson(reader)
                3 -> rating = nullableIntAdapter.fromJson(reader)
                4 -> nickname = nullableStringAdapter.fromJson(reader)
                5 -> createdDate = nullableLongAdapter.fromJson(reader)
                6 -> disclosureCode = nullableStringAdapter.fromJson(reader)
                7 -> source = nullableStringAdapter.fromJson(reader)
                8 -> profilePictureUri = nullableStringAdapter.fromJson(reader)
                9 -> profileUrl = nullableStringAdapter.fromJson(reader)
                10 -> uri = nullableStringAdapter.fromJson(reader)
                11 -> helpfulVotes = nullableIntAdapter.fromJson(reader)
                12 -> notHelpfulVotes = nullableIntAdapter.fromJson(reader)
                13 -> type = nullableStringAdapter.fromJson(reader)
                14 -> caption = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unmatched keys are skipped name and value together, leaving the reader at
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Built after endObject; a missing id throws missingProperty, and every other absent key
        // leaves its property null. A repeated key contributes its last value.
        return GetReviewsResponse.ResultResponse.ReviewResponse.MediaResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                reviewId = reviewId,
                headline = headline,
                rating = rating,
                nickname = nickname,
                createdDate = createdDate,
                disclosureCode = disclosureCode,
                source = source,
                profilePictureUri = profilePictureUri,
                profileUrl = profileUrl,
                uri = uri,
                helpfulVotes = helpfulVotes,
                notHelpfulVotes = notHelpfulVotes,
                type = type,
                caption = caption
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: GetReviewsResponse.ResultResponse.ReviewResponse.MediaResponse?) {
        // Null input throws instead of writing JSON null; wrapping the adapter with nullSafe
        // handles that case.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // id goes through the non-null adapter because the property is non-nullable; the remaining
        // fourteen keys are written even when their values are null.
        stringAdapter.toJson(writer, value_.id)
        writer.name("review_id")
        nullableIntAdapter.toJson(writer, value_.reviewId)
        writer.name("headline")
        nullableStringAdapter.toJson(writer, value_.headline)
        writer.name("rating")
        nullableIntAdapter.toJson(writer, value_.rating)
        writer.name("nickname")
        nullableStringAdapter.toJson(writer, value_.nickname)
        writer.name("created_date")
        nullableLongAdapter.toJson(writer, value_.createdDate)
        writer.name("disclosure_code")
        nullableStringAdapter.toJson(writer, value_.disclosureCode)
        writer.name("source")
        nullableStringAdapter.toJson(writer, value_.source)
        writer.name("profile_picture_uri")
        nullableStringAdapter.toJson(writer, value_.profilePictureUri)
        writer.name("profile_url")
        nullableStringAdapter.toJson(writer, value_.profileUrl)
        writer.name("uri")
        nullableStringAdapter.toJson(writer, value_.uri)
        writer.name("helpful_votes")
        nullableIntAdapter.toJson(writer, value_.helpfulVotes)
        writer.name("not_helpful_votes")
        nullableIntAdapter.toJson(writer, value_.notHelpfulVotes)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("caption")
        nullableStringAdapter.toJson(writer, value_.caption)
        writer.endObject()
    }

    /**
     * Capacity 84: 21 for the prefix, 62 for the type name, 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(84) {
        append("GeneratedJsonAdapter(").append("GetReviewsResponse.ResultResponse.ReviewResponse.MediaResponse")
                .append(')')
    }
}
