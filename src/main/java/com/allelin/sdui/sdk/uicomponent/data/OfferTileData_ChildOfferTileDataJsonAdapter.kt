/*
 * Converts ChildOfferTileData to and from a JSON object with the keys title, status and offer,
 * where only status is required. While scanning keys, fromJson collects values into nullable
 * locals, then builds the object and throws if status never appeared. toJson writes all three keys
 * in that order. Because offer holds a whole OfferTileData, reading or writing a child hands off
 * to the OfferTileData adapter, so nesting can recurse as deep as the JSON goes.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [OfferTileData.ChildOfferTileData]
 */
internal class OfferTileData_ChildOfferTileDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfferTileData.ChildOfferTileData>() {

    private val options: JsonReader.Options = JsonReader.Options
        .of("title", "status", "offer")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "title"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "status"
    )
    private val nullableOfferTileDataAdapter: JsonAdapter<OfferTileData?> =
        moshi.adapter<OfferTileData?>(
            OfferTileData::class.java, emptySet(), "offer"
        )

    override fun fromJson(reader: JsonReader): OfferTileData.ChildOfferTileData {
        reader.beginObject()
        var title: String? = null
        var status: String? = null
        var offer: OfferTileData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    title = nullableStringAdapter.fromJson(reader)
                1 ->
                    status = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("status", "status", reader)
                2 ->
                    offer = nullableOfferTileDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OfferTileData.ChildOfferTileData(
            title = title,
            status = status ?: throw Util.missingProperty("status", "status", reader),
            offer = offer
        )
    }

    override fun toJson(writer: JsonWriter, value_: OfferTileData.ChildOfferTileData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("offer")
        nullableOfferTileDataAdapter.toJson(writer, value_.offer)
        writer.endObject()
    }

    /**
     * The capacity of 54 is the exact final length: 21 characters for the prefix, 32 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("OfferTileData.ChildOfferTileData")
            .append(')')
    }
}
