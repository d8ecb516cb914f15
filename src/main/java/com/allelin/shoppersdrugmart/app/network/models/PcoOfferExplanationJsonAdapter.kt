/*
 * Converts PcoOfferExplanation to and from a JSON object with the keys titleText and bodyText.
 * fromJson collects values by their index in the Options table, skips unknown keys, and then
 * constructs the model. toJson always writes both keys, whether or not they are null.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PcoOfferExplanationJsonAdapter(moshi: Moshi) : JsonAdapter<PcoOfferExplanation>() {
    /**
     * Index 0 is titleText and index 1 is bodyText, which matches the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("titleText", "bodyText")
    /**
     * The same nullable String adapter decodes and encodes both fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "_titleText")

    override fun fromJson(reader: JsonReader): PcoOfferExplanation {
        // A key missing from the input leaves its field null. For example, an object with only
        // titleText "A" yields a model whose bodyText is null.
        var titleText: String? = null
        var bodyText: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0                   -> titleText = nullableStringAdapter.fromJson(reader)
                1                   -> bodyText = nullableStringAdapter.fromJson(reader)
                -1                  -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PcoOfferExplanation(titleText, bodyText)
    }

    override fun toJson(writer: JsonWriter, value_: PcoOfferExplanation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("titleText")
        nullableStringAdapter.toJson(writer, value_._titleText)
        writer.name("bodyText")
        nullableStringAdapter.toJson(writer, value_._bodyText)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(PcoOfferExplanation)") }
}
