/*
 * Converts a JSON object with one required integer, "screenSize", to Device and back. Other keys
 * are ignored on reading, and writing produces exactly one member.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options.of
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeviceJsonAdapter(moshi: Moshi) : JsonAdapter<Device?>() {
    private val options = of("screenSize")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "screenSize",
    )

    /**
     * Fails rather than defaulting: {} raises a missing-property error and {"screenSize": null} an
     * unexpected-null error, while {"screenSize": 6, "x": 1} yields screenSize 6.
     */
    override fun fromJson(reader: JsonReader): Device? {
        var screenSize: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> screenSize = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("screenSize", "screenSize", reader)

                -1 -> {
                    // selectName leaves unmatched names unconsumed, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Device(
            screenSize = screenSize
                ?: throw missingProperty("screenSize", "screenSize", reader),
        )
    }

    /**
     * Rejects a null Device instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Device?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("screenSize")
        intAdapter.toJson(writer, value_.screenSize)
        writer.endObject()
    }

    /**
     * Capacity 28: 21 + 6 for "Device" + 1.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(")
        append("Device")
        append(')')
    }
}
