/*
 * Converts a review rollup object between JSON and RollupResponse, covering twelve keys that range
 * from variant names and face-off entries to counts, ratios and a histogram. Construction fetches
 * one adapter per value type from Moshi. fromJson sends each key to the matching adapter by its
 * index in options, and toJson writes all twelve keys in the options order. Fields of the same
 * type share an adapter, so the two face-off entries use one and the three counts use another.
 * Nested values such as media, properties and face-offs go to whatever adapters the Moshi instance
 * supplies for those types.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GetReviewsResponse_ResultResponse_RollupResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetReviewsResponse.ResultResponse.RollupResponse>() {
    /**
     * Indices run 0 to 11 in this order and must match the when branches; inserting a name shifts
     * every later index, so "review_count" at 10 would then reach the wrong branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("variant_names",
        "faceoff_positive", "faceoff_negative", "average_rating", "media", "name",
        "native_review_count", "properties", "rating_histogram", "recommended_ratio",
        "review_count", "syndicated_review_count")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "variantNames")

    /**
     * Used for both faceoff_positive and faceoff_negative; the label is the first field's name
     * only.
     */
    private val nullableReviewFaceOffResponseAdapter:
        JsonAdapter<GetReviewsResponse.ResultResponse.RollupResponse.ReviewFaceOffResponse?> =
        moshi.adapter(GetReviewsResponse.ResultResponse.RollupResponse.ReviewFaceOffResponse::class.java,
            emptySet(), "faceOffPositive")

    /**
     * Also reads recommended_ratio; a whole number in the JSON such as 4 is read as 4.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "averageRating")

    private val nullableListOfMediaResponseAdapter:
        JsonAdapter<List<GetReviewsResponse.ResultResponse.ReviewResponse.MediaResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            GetReviewsResponse.ResultResponse.ReviewResponse.MediaResponse::class.java),
            emptySet(), "media")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * Shared by native_review_count, review_count and syndicated_review_count.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "nativeReviewCount")

    private val nullableListOfPropertyResponseAdapter:
        JsonAdapter<List<GetReviewsResponse.ResultResponse.PropertyResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            GetReviewsResponse.ResultResponse.PropertyResponse::class.java), emptySet(),
            "properties")

    /**
     * Elements are boxed Ints, so a histogram like [3, null, 7] keeps its null entry instead of
     * failing.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "ratingHistogram")

    public override fun fromJson(reader: JsonReader):
        GetReviewsResponse.ResultResponse.RollupResponse {
        // All twelve locals start null, so any key absent from the JSON leaves the matching
        // property null; a key that appears twice keeps its last value.
        var variantNames: List<String>? = null
        var faceOffPositive:
            GetReviewsResponse.ResultResponse.RollupResponse.ReviewFaceOffResponse? = null
        var faceOffNegative:
            GetReviewsResponse.ResultResponse.RollupResponse.ReviewFaceOffResponse? = null
        var averageRating: Double? = null
        var media: List<GetReviewsResponse.ResultResponse.ReviewResponse.MediaResponse>? = null
        var name: String? = null
        var nativeReviewCount: Int? = null
        var properties: List<GetReviewsResponse.ResultResponse.PropertyResponse>? = null
        var ratingHistogram: List<Int?>? = null
        var recommendedRatio: Double? = null
        var reviewCount: Int? = null
        var syndicatedReviewCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for an unmatched name and does not consume it, so that branch
            // has to skip both the name and its value.
            when (reader.selectName(options)) {
                0 -> variantNames = nullableListOfStringAdapter.fromJson(reader)
                1 -> faceOffPositive = nullableReviewFaceOffResponseAdapter.fromJson(reader)
                2 -> faceOffNegative = nullableReviewFaceOffResponseAdapter.fromJson(reader)
                3 -> averageRating = nullableDoubleAdapter.fromJson(reader)
                4 -> media = nullableListOfMediaResponseAdapter.fromJson(reader)
                5 -> name = nullableStringAdapter.fromJson(reader)
                6 -> nativeReviewCount = nullableIntAdapter.fromJson(reader)
                7 -> properties = nullableListOfPropertyResponseAdapter.fromJson(reader)
                8 -> ratingHistogram = nullableListOfIntAdapter.fromJson(reader)
                9 -> recommendedRatio = nullableDoubleAdapter.fromJson(reader)
                10 -> reviewCount = nullableIntAdapter.fromJson(reader)
                11 -> syndicatedReviewCount = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Properties are passed by name, so their order here doesn't matter, unlike the indices
        // above.
        return GetReviewsResponse.ResultResponse.RollupResponse(variantNames=variantNames,
            faceOffPositive=faceOffPositive, faceOffNegative=faceOffNegative,
            averageRating=averageRating, media=media, name=name, nativeReviewCount=nativeReviewCount,
            properties=properties, ratingHistogram=ratingHistogram, recommendedRatio=recommendedRatio,
            reviewCount=reviewCount, syndicatedReviewCount=syndicatedReviewCount)
    }

    public override fun toJson(writer: JsonWriter,
        value_: GetReviewsResponse.ResultResponse.RollupResponse?) {
        // A null rollup can't be written directly; the nullSafe wrapper named in the message
        // handles it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written even when null; the writer's serializeNulls setting decides
        // whether such pairs are emitted.
        writer.beginObject()
        writer.name("variant_names")
        nullableListOfStringAdapter.toJson(writer, value_.variantNames)
        writer.name("faceoff_positive")
        nullableReviewFaceOffResponseAdapter.toJson(writer, value_.faceOffPositive)
        writer.name("faceoff_negative")
        nullableReviewFaceOffResponseAdapter.toJson(writer, value_.faceOffNegative)
        writer.name("average_rating")
        nullableDoubleAdapter.toJson(writer, value_.averageRating)
        writer.name("media")
        nullableListOfMediaResponseAdapter.toJson(writer, value_.media)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("native_review_count")
        nullableIntAdapter.toJson(writer, value_.nativeReviewCount)
        writer.name("properties")
        nullableListOfPropertyResponseAdapter.toJson(writer, value_.properties)
        writer.name("rating_histogram")
        nullableListOfIntAdapter.toJson(writer, value_.ratingHistogram)
        writer.name("recommended_ratio")
        nullableDoubleAdapter.toJson(writer, value_.recommendedRatio)
        writer.name("review_count")
        nullableIntAdapter.toJson(writer, value_.reviewCount)
        writer.name("syndicated_review_count")
        nullableIntAdapter.toJson(writer, value_.syndicatedReviewCount)
        writer.endObject()
    }

    public override fun toString(): String =
        "GeneratedJsonAdapter(GetReviewsResponse.ResultResponse.RollupResponse)"
}
