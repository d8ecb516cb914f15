/*
 * Converts a review's metrics object between JSON and its Kotlin model through Moshi, covering
 * four integer counts. Every property is optional, so fromJson never fails on a null or missing
 * key, and {} yields a model whose four fields are all null. One nullable Int adapter, fetched
 * once at construction, serves every key in both directions.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetReviewByIdResponse_ResultResponse_MetricsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetReviewByIdResponse.ResultResponse.MetricsResponse>() {
    /**
     * The index of each name is its branch number in fromJson: helpful_score is 0 and rating is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("helpful_score", "helpful_votes", "not_helpful_votes", "rating")

    /**
     * The shared adapter means a non-integer value on any of the four keys, such as "x" or 1.5,
     * makes Moshi throw.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "helpfulScore")

    public override fun toString(): String = buildString(74) {
        append("GeneratedJsonAdapter(").append("GetReviewByIdResponse.ResultResponse.MetricsResponse)")
    }

    public override fun fromJson(reader: JsonReader): GetReviewByIdResponse.ResultResponse.MetricsResponse {
        var helpfulScore: Int? = null
        var helpfulVotes: Int? = null
        var notHelpfulVotes: Int? = null
        var rating: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites its earlier value, so {"rating":1,"rating":4} yields
            // rating 4.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> helpfulScore = this.nullableIntAdapter.fromJson(reader)
                1 -> helpfulVotes = this.nullableIntAdapter.fromJson(reader)
                2 -> notHelpfulVotes = this.nullableIntAdapter.fromJson(reader)
                3 -> rating = this.nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // No missingProperty check is made here, because absent keys simply remain null.
        return GetReviewByIdResponse.ResultResponse.MetricsResponse(
                helpfulScore = helpfulScore,
                helpfulVotes = helpfulVotes,
                notHelpfulVotes = notHelpfulVotes,
                rating = rating
        )
    }

    public override fun toJson(writer: JsonWriter, value_: GetReviewByIdResponse.ResultResponse.MetricsResponse?) {
        // A null model throws instead of writing JSON null, so callers need the nullSafe()
        // wrapper.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Keys are written in the same order as the options list.
        writer.beginObject()
        writer.name("helpful_score")
        this.nullableIntAdapter.toJson(writer, value_.helpfulScore)
        writer.name("helpful_votes")
        this.nullableIntAdapter.toJson(writer, value_.helpfulVotes)
        writer.name("not_helpful_votes")
        this.nullableIntAdapter.toJson(writer, value_.notHelpfulVotes)
        writer.name("rating")
        this.nullableIntAdapter.toJson(writer, value_.rating)
        writer.endObject()
    }
}
