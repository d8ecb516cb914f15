/*
 * Converts the reviewer badge flags between JSON and
 * GetReviewByIdResponse.ResultResponse.BadgesResponse. Each of the three flags is optional:
 * fromJson keeps whatever the boxed Boolean adapter reads. A flag can therefore be true, false, or
 * null when its key is absent or null. toJson writes all three keys back in the same fixed order.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetReviewByIdResponse_ResultResponse_BadgesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetReviewByIdResponse.ResultResponse.BadgesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "is_staff_reviewer",
        "is_verified_buyer",
        "is_verified_reviewer",
    )
    /**
     * The boxed Boolean lets a flag hold null as a third state; this one adapter serves all three
     * keys.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "isStaffReviewer",
    )

    override fun fromJson(reader: JsonReader): GetReviewByIdResponse.ResultResponse.BadgesResponse {
        var isStaffReviewer: Boolean? = null
        var isVerifiedBuyer: Boolean? = null
        var isVerifiedReviewer: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys other than the three listed flags are skipped, so extra entries in the
                    // badges object are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> isStaffReviewer = nullableBooleanAdapter.fromJson(reader)
                1 -> isVerifiedBuyer = nullableBooleanAdapter.fromJson(reader)
                2 -> isVerifiedReviewer = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // No key is required, so an empty {} yields a BadgesResponse with all three flags null.
        return GetReviewByIdResponse.ResultResponse.BadgesResponse(
            isStaffReviewer = isStaffReviewer,
            isVerifiedBuyer = isVerifiedBuyer,
            isVerifiedReviewer = isVerifiedReviewer,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GetReviewByIdResponse.ResultResponse.BadgesResponse?,
    ) {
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

    override fun toString(): String = buildString(73) {
        append("GeneratedJsonAdapter(")
        append("GetReviewByIdResponse.ResultResponse.BadgesResponse")
        append(')')
    }
}
