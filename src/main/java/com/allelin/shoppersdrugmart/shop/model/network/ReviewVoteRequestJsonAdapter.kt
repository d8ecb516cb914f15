/*
 * Converts ReviewVoteRequest to and from a JSON object using one shared String adapter. Reading
 * fills three nullable locals by matching keys against a fixed options table, then builds the
 * object only once every key has been seen with a non-null value. Writing always emits all three
 * keys in a fixed order.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReviewVoteRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ReviewVoteRequest>() {

    /**
     * The index order here is what selectName returns, so cases 0, 1 and 2 in fromJson must stay
     * in step with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("merchant_id", "ugc_id", "vote_type")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "merchantId")

    override fun fromJson(reader: JsonReader): ReviewVoteRequest {
        var merchantId: String? = null
        var ugcId: String? = null
        var voteType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once, while a repeated key just overwrites the
                // earlier value.
                0 -> merchantId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantId", "merchant_id", reader)
                1 -> ugcId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ugcId", "ugc_id", reader)
                2 -> voteType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("voteType", "vote_type", reader)
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws here, after the whole object has been consumed.
        return ReviewVoteRequest(
            merchantId = merchantId ?: throw Util.missingProperty("merchantId", "merchant_id", reader),
            ugcId = ugcId ?: throw Util.missingProperty("ugcId", "ugc_id", reader),
            voteType = voteType ?: throw Util.missingProperty("voteType", "vote_type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReviewVoteRequest?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("merchant_id")
        stringAdapter.toJson(writer, value_.merchantId)
        writer.name("ugc_id")
        stringAdapter.toJson(writer, value_.ugcId)
        writer.name("vote_type")
        stringAdapter.toJson(writer, value_.voteType)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(ReviewVoteRequest)") }
}
