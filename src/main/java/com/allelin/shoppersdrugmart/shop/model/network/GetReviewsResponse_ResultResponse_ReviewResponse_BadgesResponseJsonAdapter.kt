/*
 * Converts between JSON objects and BadgesResponse values with Moshi, reading three optional
 * boolean flags. One nullable Boolean adapter from the Moshi instance handles all three keys;
 * fromJson matches keys through the options table, and toJson writes the three keys back in the
 * same order.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [GetReviewsResponse.ResultResponse.ReviewResponse.BadgesResponse].
 */
public class GetReviewsResponse_ResultResponse_ReviewResponse_BadgesResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<GetReviewsResponse.ResultResponse.ReviewResponse.BadgesResponse>() {
    /**
     * Index order (0 is_staff_reviewer, 1 is_verified_buyer, 2 is_verified_reviewer) must match
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_staff_reviewer",
            "is_verified_buyer", "is_verified_reviewer")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isStaffReviewer")

    public override fun fromJson(reader: JsonReader):
            GetReviewsResponse.ResultResponse.ReviewResponse.BadgesResponse {
        // No key is required: an absent key or a JSON null leaves its flag null, and a repeated
        // key keeps the last value.
        var isStaffReviewer: Boolean? = null
        var isVerifiedBuyer: Boolean? = null
        var isVerifiedReviewer: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isStaffReviewer = nullableBooleanAdapter.fromJson(reader)
                1 -> isVerifiedBuyer = nullableBooleanAdapter.fromJson(reader)
                2 -> isVerifiedReviewer = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed name and value together so the loop resumes at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetReviewsResponse.ResultResponse.ReviewResponse.BadgesResponse(
                isStaffReviewer = isStaffReviewer,
                isVerifiedBuyer = isVerifiedBuyer,
                isVerifiedReviewer = isVerifiedReviewer
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: GetReviewsResponse.ResultResponse.ReviewResponse.BadgesResponse?) {
        // Null input throws; for a non-null value every property is written, nulls included.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_staff_reviewer")
        nullableBooleanAdapter.toJson(writer, value_.isStaffReviewer)
        writer.name("is_verified_buyer")
        nullableBooleanAdapter.toJson(writer, value_.isVerifiedBuyer)
        writer.name("is_verified_reviewer")
        nullableBooleanAdapter.toJson(writer, value_.isVerifiedReviewer)
        writer.endObject()
    }

    /**
     * Capacity 85 equals 21 for the prefix, 63 for the type name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(85) {
        append("GeneratedJsonAdapter(").append("GetReviewsResponse.ResultResponse.ReviewResponse.BadgesResponse")
                .append(')')
    }
}
