/*
 * Converts one review-highlight detail object between JSON and its Kotlin model through Moshi,
 * with a single required "text" string as its only property. fromJson walks the object's keys,
 * skips any it does not know, and fails when "text" is null or absent. toJson writes that one key
 * back with the same String adapter, which is fetched from the Moshi instance once at
 * construction.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class GetReviewByIdResponse_ResultResponse_HighlightsResponse_HighlightsDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetReviewByIdResponse.ResultResponse.HighlightsResponse.HighlightsDetailsResponse>() {
    /**
     * selectName returns 0 for "text" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "text")

    public override fun toString(): String = buildString(103) {
        append("GeneratedJsonAdapter(").append("GetReviewByIdResponse.ResultResponse.HighlightsResponse.HighlightsDetailsResponse)")
    }

    public override fun fromJson(reader: JsonReader): GetReviewByIdResponse.ResultResponse.HighlightsResponse.HighlightsDetailsResponse {
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key needs both its name and its value skipped, or the reader
                    // would be left out of step for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null throws at once, while a repeated "text" key overwrites the earlier
                // value, so the last one wins.
                0 -> text = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
            }
        }
        reader.endObject()
        // If "text" never appeared, text is still null and missingProperty throws, so {} or
        // {"other":1} both fail.
        return GetReviewByIdResponse.ResultResponse.HighlightsResponse.HighlightsDetailsResponse(
                text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: GetReviewByIdResponse.ResultResponse.HighlightsResponse.HighlightsDetailsResponse?) {
        // A null model throws instead of writing JSON null, so callers need the nullSafe()
        // wrapper.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("text")
        this.stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
