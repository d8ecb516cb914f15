/*
 * Converts a face-off entry between JSON and ReviewFaceOffResponse, which has two text fields and
 * an Int rating. fromJson matches each key by its index in options and fills the three nullable
 * properties. toJson writes comments, headline and rating in that order.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetReviewsResponse_ResultResponse_RollupResponse_ReviewFaceOffResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetReviewsResponse.ResultResponse.RollupResponse.ReviewFaceOffResponse>() {
    /**
     * Index 0 is comments, 1 is headline and 2 is rating, matching the when branches; any reorder
     * here must be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("comments", "headline",
        "rating")

    /**
     * Serves both comments and headline, though its label names only comments.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "comments")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "rating")

    public override fun fromJson(reader: JsonReader):
        GetReviewsResponse.ResultResponse.RollupResponse.ReviewFaceOffResponse {
        // Missing keys leave nulls; a repeated key keeps its last value.
        var comments: String? = null
        var headline: String? = null
        var rating: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched name yields -1 and is left unread, hence the skip of both name and
            // value in that branch.
            when (reader.selectName(options)) {
                0 -> comments = nullableStringAdapter.fromJson(reader)
                1 -> headline = nullableStringAdapter.fromJson(reader)
                2 -> rating = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetReviewsResponse.ResultResponse.RollupResponse.ReviewFaceOffResponse(comments=comments,
            headline=headline, rating=rating)
    }

    public override fun toJson(writer: JsonWriter,
        value_: GetReviewsResponse.ResultResponse.RollupResponse.ReviewFaceOffResponse?) {
        // Only a non-null entry can be written; use the nullSafe wrapper for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comments")
        nullableStringAdapter.toJson(writer, value_.comments)
        writer.name("headline")
        nullableStringAdapter.toJson(writer, value_.headline)
        writer.name("rating")
        nullableIntAdapter.toJson(writer, value_.rating)
        writer.endObject()
    }

    public override fun toString(): String =
            "GeneratedJsonAdapter(GetReviewsResponse.ResultResponse.RollupResponse.ReviewFaceOffResponse)"}
