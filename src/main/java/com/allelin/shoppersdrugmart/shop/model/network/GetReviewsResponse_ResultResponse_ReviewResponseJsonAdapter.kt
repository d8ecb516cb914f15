/*
 * Converts between JSON objects and ReviewResponse values with Moshi. fromJson walks the object's
 * keys once, matches each against the options table, and hands the value to a child adapter
 * obtained from the Moshi instance at construction. The nested badges, details, media and metrics
 * values are decoded by whatever adapters Moshi returns for those types. review_id is the only key
 * that must be present and non-null, and toJson writes all eight keys in a fixed order.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [GetReviewsResponse.ResultResponse.ReviewResponse].
 */
public class GetReviewsResponse_ResultResponse_ReviewResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<GetReviewsResponse.ResultResponse.ReviewResponse>() {
    /**
     * selectName returns a name's position in this list, so each when branch in fromJson must keep
     * the same order; for example "metrics" is index 5, and a name not listed gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("badges", "details",
            "internal_review_id", "legacy_id", "media", "metrics", "review_id", "ugc_id")

    private val nullableBadgesResponseAdapter:
            JsonAdapter<GetReviewsResponse.ResultResponse.ReviewResponse.BadgesResponse?> =
            moshi.adapter(GetReviewsResponse.ResultResponse.ReviewResponse.BadgesResponse::class.java,
                    emptySet(), "badges")

    private val nullableDetailsResponseAdapter:
            JsonAdapter<GetReviewsResponse.ResultResponse.ReviewResponse.DetailsResponse?> =
            moshi.adapter(GetReviewsResponse.ResultResponse.ReviewResponse.DetailsResponse::class.java,
                    emptySet(), "details")

    /**
     * One nullable Int adapter is shared by internal_review_id, legacy_id and ugc_id, so a JSON
     * null for any of them yields a null property.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "internalReviewId")

    private val nullableListOfMediaResponseAdapter:
            JsonAdapter<List<GetReviewsResponse.ResultResponse.ReviewResponse.MediaResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            GetReviewsResponse.ResultResponse.ReviewResponse.MediaResponse::class.java), emptySet(),
            "media")

    private val nullableMetricsResponseAdapter:
            JsonAdapter<GetReviewsResponse.ResultResponse.ReviewResponse.MetricsResponse?> =
            moshi.adapter(GetReviewsResponse.ResultResponse.ReviewResponse.MetricsResponse::class.java,
                    emptySet(), "metrics")

    /**
     * Non-null Int adapter used for review_id alone; fromJson pairs it with explicit null checks
     * because the property cannot hold null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "reviewId")

    public override fun fromJson(reader: JsonReader):
            GetReviewsResponse.ResultResponse.ReviewResponse {
        // Every property starts null so that an absent key can be told apart from a present one
        // after the loop; a repeated key simply overwrites the earlier value.
        var badges: GetReviewsResponse.ResultResponse.ReviewResponse.BadgesResponse? = null
        var details: GetReviewsResponse.ResultResponse.ReviewResponse.DetailsResponse? = null
        var internalReviewId: Int? = null
        var legacyId: Int? = null
        var media: List<GetReviewsResponse.ResultResponse.ReviewResponse.MediaResponse>? = null
        var metrics: GetReviewsResponse.ResultResponse.ReviewResponse.MetricsResponse? = null
        var reviewId: Int? = null
        var ugcId: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> badges = nullableBadgesResponseAdapter.fromJson(reader)
                1 -> details = nullableDetailsResponseAdapter.fromJson(reader)
                2 -> internalReviewId = nullableIntAdapter.fromJson(reader)
                3 -> legacyId = nullableIntAdapter.fromJson(reader)
                4 -> media = nullableListOfMediaResponseAdapter.fromJson(reader)
                5 -> metrics = nullableMetricsResponseAdapter.fromJson(reader)
                // A review_id key whose value is JSON null fails here at once, naming both the
                // Kotlin property and the JSON key.
                6 -> reviewId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("reviewId", "review_id", reader)
                7 -> ugcId = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consuming both the name and its value leaves the reader on the next key, so
                    // unknown keys are ignored instead of failing the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The object is built only after endObject; a missing review_id key throws missingProperty
        // here, while the other seven properties stay null when absent.
        return GetReviewsResponse.ResultResponse.ReviewResponse(
                badges = badges,
                details = details,
                internalReviewId = internalReviewId,
                legacyId = legacyId,
                media = media,
                metrics = metrics,
                reviewId = reviewId ?: throw Util.missingProperty("reviewId", "review_id", reader),
                ugcId = ugcId
        )
    }

    /**
     * Writes all eight keys in the same order as the options table, even for null properties,
     * which the nullable adapters emit as JSON null when the writer serializes nulls.
     */
    public override fun toJson(writer: JsonWriter,
            value_: GetReviewsResponse.ResultResponse.ReviewResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("badges")
        nullableBadgesResponseAdapter.toJson(writer, value_.badges)
        writer.name("details")
        nullableDetailsResponseAdapter.toJson(writer, value_.details)
        writer.name("internal_review_id")
        nullableIntAdapter.toJson(writer, value_.internalReviewId)
        writer.name("legacy_id")
        nullableIntAdapter.toJson(writer, value_.legacyId)
        writer.name("media")
        nullableListOfMediaResponseAdapter.toJson(writer, value_.media)
        writer.name("metrics")
        nullableMetricsResponseAdapter.toJson(writer, value_.metrics)
        writer.name("review_id")
        intAdapter.toJson(writer, value_.reviewId)
        writer.name("ugc_id")
        nullableIntAdapter.toJson(writer, value_.ugcId)
        writer.endObject()
    }

    /**
     * The capacity 70 is the exact length: 21 characters for the prefix, 48 for the type name and
     * 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(70) {
        append("GeneratedJsonAdapter(").append("GetReviewsResponse.ResultResponse.ReviewResponse").append(')')
    }
}
