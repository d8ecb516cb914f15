/*
 * Reads and writes ToolTipData as a JSON object with optional string keys label and altText.
 * fromJson records which keys appeared in a bitmask. If both appeared, it calls the constructor
 * directly. Otherwise it passes the mask to the Kotlin default-arguments constructor, which is
 * looked up by reflection once and then cached, so absent keys take their declared defaults.
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ToolTipDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ToolTipData>() {
    /**
     * Positions here are the indexes that selectName returns: 0 is label, 1 is altText.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "label",
        "altText"
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, 
            emptySet(), 
            "label"
        )

    /**
     * Set on the first object that is missing a key; threads racing here only repeat the same
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ToolTipData>? = null

    override fun fromJson(reader: JsonReader): ToolTipData {
        var label: String? = null
        var altText: String? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0; a duplicate key clears it again and keeps the later value.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    altText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means bits 0 and 1 are both clear. With only label present, mask0 ends at -2, so bit
        // 1 stays set and altText gets its default.
        if (mask0 == 0xfffffffc.toInt()) {
            return ToolTipData(
                label = label,
                altText = altText
            )
        }
        // Missing properties fall back to their defaults through the synthetic constructor.
        val localConstructor: Constructor<ToolTipData> = this.constructorRef
            ?: ToolTipData::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(label, altText, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: ToolTipData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)

        writer.name("altText")
        nullableStringAdapter.toJson(writer, value_.altText)

        writer.endObject()
    }

    /**
     * Capacity 33 is the exact length of the result: 21 + 11 + 1 characters.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(")
        append("ToolTipData")
        append(')')
    }
}
