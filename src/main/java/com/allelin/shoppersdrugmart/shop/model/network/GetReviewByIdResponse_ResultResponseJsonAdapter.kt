/*
 * Converts a single review record between JSON and GetReviewByIdResponse.ResultResponse, mapping
 * snake_case keys such as review_id to camelCase properties. fromJson collects each key into a
 * nullable local. It hands the nested details, highlights, badges, media and metrics values to
 * adapters obtained from the Moshi instance, then constructs the result after endObject. Only
 * reviewId is required: it must be present and non-null. Every other property becomes null when
 * its key is absent or null. toJson emits all nine keys in a fixed order through the same
 * adapters.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class GetReviewByIdResponse_ResultResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetReviewByIdResponse.ResultResponse>() {
    /**
     * Positions 0 to 8 are the case labels in fromJson; error messages report both the JSON name
     * (review_id) and the property name (reviewId).
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ugc_id",
        "legacy_id",
        "review_id",
        "internal_review_id",
        "details",
        "highlights",
        "badges",
        "media",
        "metrics",
    )
    /**
     * The boxed Int type lets ugc_id, legacy_id and internal_review_id hold null; in the code
     * shown, the primitive intAdapter below is used only for review_id.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "ugcId",
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType,
        emptySet(),
        "reviewId",
    )
    private val nullableDetailsResponseAdapter: JsonAdapter<GetReviewByIdResponse.ResultResponse.DetailsResponse?> =
        moshi.adapter<GetReviewByIdResponse.ResultResponse.DetailsResponse?>(
            GetReviewByIdResponse.ResultResponse.DetailsResponse::class.java,
            emptySet(),
            "details",
        )
    private val nullableHighlightsResponseAdapter: JsonAdapter<GetReviewByIdResponse.ResultResponse.HighlightsResponse?> =
        moshi.adapter<GetReviewByIdResponse.ResultResponse.HighlightsResponse?>(
            GetReviewByIdResponse.ResultResponse.HighlightsResponse::class.java,
            emptySet(),
            "highlights",
        )
    private val nullableBadgesResponseAdapter: JsonAdapter<GetReviewByIdResponse.ResultResponse.BadgesResponse?> =
        moshi.adapter<GetReviewByIdResponse.ResultResponse.BadgesResponse?>(
            GetReviewByIdResponse.ResultResponse.BadgesResponse::class.java,
            emptySet(),
            "badges",
        )
    /**
     * Types.newParameterizedType builds the List<MediaResponse> type at runtime, because
     * List::class.java alone carries no element type and each element could not be parsed as
     * MediaResponse.
     */
    private val nullableListOfMediaResponseAdapter: JsonAdapter<List<GetReviewByIdResponse.ResultResponse.MediaResponse>?> =
        moshi.adapter<List<GetReviewByIdResponse.ResultResponse.MediaResponse>?>(
            Types.newParameterizedType(
                List::class.java,
                GetReviewByIdResponse.ResultResponse.MediaResponse::class.java,
            ),
            emptySet(),
            "media",
        )
    private val nullableMetricsResponseAdapter: JsonAdapter<GetReviewByIdResponse.ResultResponse.MetricsResponse?> =
        moshi.adapter<GetReviewByIdResponse.ResultResponse.MetricsResponse?>(
            GetReviewByIdResponse.ResultResponse.MetricsResponse::class.java,
            emptySet(),
            "metrics",
        )

    override fun fromJson(reader: JsonReader): GetReviewByIdResponse.ResultResponse {
        var ugcId: Int? = null
        var legacyId: Int? = null
        var reviewId: Int? = null
        var internalReviewId: Int? = null
        var details: GetReviewByIdResponse.ResultResponse.DetailsResponse? = null
        var highlights: GetReviewByIdResponse.ResultResponse.HighlightsResponse? = null
        var badges: GetReviewByIdResponse.ResultResponse.BadgesResponse? = null
        var media: List<GetReviewByIdResponse.ResultResponse.MediaResponse>? = null
        var metrics: GetReviewByIdResponse.ResultResponse.MetricsResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // For the nullable fields, a JSON null and an absent key both end as null, so the
                // result cannot tell them apart.
                0 -> ugcId = nullableIntAdapter.fromJson(reader)
                1 -> legacyId = nullableIntAdapter.fromJson(reader)
                // review_id is the only strict field: a JSON null throws at once.
                2 -> reviewId = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "reviewId",
                    "review_id",
                    reader,
                )

                3 -> internalReviewId = nullableIntAdapter.fromJson(reader)
                // Nested objects are read in place by their own adapters, and any exception they
                // throw propagates out of this call.
                4 -> details = nullableDetailsResponseAdapter.fromJson(reader)
                5 -> highlights = nullableHighlightsResponseAdapter.fromJson(reader)
                6 -> badges = nullableBadgesResponseAdapter.fromJson(reader)
                7 -> media = nullableListOfMediaResponseAdapter.fromJson(reader)
                8 -> metrics = nullableMetricsResponseAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // reviewId is checked for absence only here, after the whole object has been consumed; for
        // example {"ugc_id": 5} is read fully and then fails for the missing review_id.
        return GetReviewByIdResponse.ResultResponse(
            ugcId = ugcId,
            legacyId = legacyId,
            reviewId = reviewId ?: throw missingProperty(
                "reviewId",
                "review_id",
                reader,
            ),
            internalReviewId = internalReviewId,
            details = details,
            highlights = highlights,
            badges = badges,
            media = media,
            metrics = metrics,
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetReviewByIdResponse.ResultResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ugc_id")
        nullableIntAdapter.toJson(writer, value_.ugcId)
        writer.name("legacy_id")
        nullableIntAdapter.toJson(writer, value_.legacyId)
        writer.name("review_id")
        // reviewId is a non-null Int, so the primitive adapter writes it with no null handling.
        intAdapter.toJson(writer, value_.reviewId)
        writer.name("internal_review_id")
        nullableIntAdapter.toJson(writer, value_.internalReviewId)
        writer.name("details")
        nullableDetailsResponseAdapter.toJson(writer, value_.details)
        writer.name("highlights")
        nullableHighlightsResponseAdapter.toJson(writer, value_.highlights)
        writer.name("badges")
        nullableBadgesResponseAdapter.toJson(writer, value_.badges)
        writer.name("media")
        nullableListOfMediaResponseAdapter.toJson(writer, value_.media)
        writer.name("metrics")
        nullableMetricsResponseAdapter.toJson(writer, value_.metrics)
        writer.endObject()
    }

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(")
        append("GetReviewByIdResponse.ResultResponse")
        append(')')
    }
}
