/*
 * Converts the metrics object of a review between JSON and MetricsResponse, mapping four
 * snake_case keys to four nullable Int properties. fromJson reads the object once and matches each
 * key by its index in options. toJson writes the same keys back in a fixed order. One Int adapter
 * from the Moshi instance serves every field.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetReviewsResponse_ResultResponse_ReviewResponse_MetricsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetReviewsResponse.ResultResponse.ReviewResponse.MetricsResponse>() {
    /**
     * Each name's position is the index selectName returns, so this order must stay in step with
     * the when branches; for example "rating" is index 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("helpful_score", "helpful_votes",
        "not_helpful_votes", "rating")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "helpfulScore")

    public override fun fromJson(reader: JsonReader):
        GetReviewsResponse.ResultResponse.ReviewResponse.MetricsResponse {
        // Locals start null, so a key absent from the JSON gives a null property, and a repeated
        // key keeps its last value.
        var helpfulScore: Int? = null
        var helpfulVotes: Int? = null
        var notHelpfulVotes: Int? = null
        var rating: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched name yields -1 and is left unread, which is why that branch skips the
            // name before the value.
            when (reader.selectName(options)) {
                0 -> helpfulScore = nullableIntAdapter.fromJson(reader)
                1 -> helpfulVotes = nullableIntAdapter.fromJson(reader)
                2 -> notHelpfulVotes = nullableIntAdapter.fromJson(reader)
                3 -> rating = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetReviewsResponse.ResultResponse.ReviewResponse.MetricsResponse(helpfulScore=helpfulScore,
            helpfulVotes=helpfulVotes, notHelpfulVotes=notHelpfulVotes, rating=rating)
    }

    public override fun toJson(writer: JsonWriter,
        value_: GetReviewsResponse.ResultResponse.ReviewResponse.MetricsResponse?) {
        // A null metrics object can't be written here; callers with nullable values need the
        // nullSafe wrapper the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("helpful_score")
        nullableIntAdapter.toJson(writer, value_.helpfulScore)
        writer.name("helpful_votes")
        nullableIntAdapter.toJson(writer, value_.helpfulVotes)
        writer.name("not_helpful_votes")
        nullableIntAdapter.toJson(writer, value_.notHelpfulVotes)
        writer.name("rating")
        nullableIntAdapter.toJson(writer, value_.rating)
        writer.endObject()
    }

    public override fun toString(): String =
            "GeneratedJsonAdapter(GetReviewsResponse.ResultResponse.ReviewResponse.MetricsResponse)"}
