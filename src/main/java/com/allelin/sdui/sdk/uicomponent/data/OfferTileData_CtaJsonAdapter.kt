/*
 * Maps OfferTileData.Cta to and from a two-key JSON object whose keys, text and url, are both
 * optional. One String? adapter from Moshi serves both keys. fromJson matches names through the
 * options table, skips unknown keys together with their values, and builds Cta from whatever it
 * found. toJson writes both keys in a fixed order and rejects a null Cta unless the adapter is
 * wrapped with nullSafe().
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GeneratedJsonAdapter for [OfferTileData.Cta]
 */
internal class OfferTileData_CtaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfferTileData.Cta>() {

    /**
     * Position in this list is the number selectName returns, so 0 is text and 1 is url.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("text", "url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "text"
    )

    override fun fromJson(reader: JsonReader): OfferTileData.Cta {
        reader.beginObject()
        var text: String? = null
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    text = nullableStringAdapter.fromJson(reader)
                1 ->
                    url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OfferTileData.Cta(
            text = text,
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, value_: OfferTileData.Cta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    /**
     * The capacity of 39 matches the final length: 21 + 17 + 1.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("OfferTileData.Cta").append(')')
    }
}
