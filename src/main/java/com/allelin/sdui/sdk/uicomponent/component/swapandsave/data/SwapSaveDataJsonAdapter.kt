/*
 * Reads and writes SwapSaveData as a JSON object with the keys buttonGroup, swapData and
 * analytics. Moshi supplies a nested adapter for each key when this adapter is built. fromJson
 * gathers the three values into locals that start as null, then builds the object after the reader
 * leaves it. A key that never appears therefore leaves its field null.
 */
package com.allelin.sdui.sdk.uicomponent.component.swapandsave.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.allelin.sdui.sdk.uicomponent.component.productsearchlist.data.AnalyticsData

internal class SwapSaveDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SwapSaveData>() {
    /**
     * The order of these names sets the indexes that selectName returns: 0 for buttonGroup, 1 for
     * swapData and 2 for analytics. The when in fromJson must match this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("buttonGroup",
            "swapData", "analytics")

    private val nullableSwapAndSaveButtonGroupDataAdapter:
            JsonAdapter<SwapAndSaveButtonGroupData?> =
        moshi.adapter(SwapAndSaveButtonGroupData::class.java, emptySet(), "buttonGroup")

    private val nullableSwapsDataAdapter: JsonAdapter<SwapsData?> =
        moshi.adapter(SwapsData::class.java, emptySet(), "swapData")

    private val nullableAnalyticsDataAdapter: JsonAdapter<AnalyticsData?> =
        moshi.adapter(AnalyticsData::class.java, emptySet(), "analytics")

    override fun fromJson(reader: JsonReader): SwapSaveData {
        var buttonGroup: SwapAndSaveButtonGroupData? = null
        var swapData: SwapsData? = null
        var analytics: AnalyticsData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> buttonGroup = nullableSwapAndSaveButtonGroupDataAdapter.fromJson(reader)
                1 -> swapData = nullableSwapsDataAdapter.fromJson(reader)
                2 -> analytics = nullableAnalyticsDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SwapSaveData(
            buttonGroup = buttonGroup,
            swapData = swapData,
            analytics = analytics
        )
    }

    /**
     * All three names are always written, with JSON null for null fields, but the value itself
     * must not be null.
     */
    override fun toJson(writer: JsonWriter, value_: SwapSaveData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("buttonGroup")
        nullableSwapAndSaveButtonGroupDataAdapter.toJson(writer, value_.buttonGroup)
        writer.name("swapData")
        nullableSwapsDataAdapter.toJson(writer, value_.swapData)
        writer.name("analytics")
        nullableAnalyticsDataAdapter.toJson(writer, value_.analytics)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SwapSaveData)"
}
