/*
 * Reads and writes the three optional banner properties as one JSON object through Moshi. fromJson
 * walks the object key by key, fills local variables by matching each name against a prebuilt
 * options table, and builds the Banners value only after the whole object is consumed. toJson
 * emits the same three keys in a fixed order. The two text fields share one String? adapter, and
 * the logo has its own ImageAsset? adapter; both are taken from the Moshi instance once, at
 * construction.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GeneratedJsonAdapter for [OfferTileData.Banners]
 */
internal class OfferTileData_BannersJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfferTileData.Banners>() {

    /**
     * Position in this list is the index selectName returns, so it must stay in step with the when
     * branches in fromJson: 0 is displayText, 1 is colour and 2 is logo.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("displayText", "colour", "logo")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "displayText"
    )
    private val nullableImageAssetAdapter: JsonAdapter<ImageAsset?> = moshi.adapter<ImageAsset?>(
        ImageAsset::class.java, emptySet(), "logo"
    )

    override fun fromJson(reader: JsonReader): OfferTileData.Banners {
        reader.beginObject()
        var displayText: String? = null
        var colour: String? = null
        var logo: ImageAsset? = null
        // A key that is absent from the input leaves its variable null. A key repeated in the
        // input is read again, so the last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    displayText = nullableStringAdapter.fromJson(reader)
                1 ->
                    colour = nullableStringAdapter.fromJson(reader)
                2 ->
                    logo = nullableImageAssetAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OfferTileData.Banners(
            displayText = displayText,
            colour = colour,
            logo = logo
        )
    }

    override fun toJson(writer: JsonWriter, value_: OfferTileData.Banners?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("displayText")
        nullableStringAdapter.toJson(writer, value_.displayText)
        writer.name("colour")
        nullableStringAdapter.toJson(writer, value_.colour)
        writer.name("logo")
        nullableImageAssetAdapter.toJson(writer, value_.logo)
        writer.endObject()
    }

    /**
     * The capacity of 43 is the exact final length: 21 characters for the prefix, 21 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("OfferTileData.Banners").append(')')
    }
}
