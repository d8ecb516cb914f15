/*
 * Converts an InfoItemData to and from a JSON object with the keys "type" and "data", reading the
 * string through Moshi's String adapter and the nested object through the InfoItem adapter taken
 * from the same Moshi instance. fromJson collects both values in one pass over the object's names
 * and builds the data class only after the closing brace, so both keys are required. toJson writes
 * them back in the same order.
 */
package com.allelin.sdui.sdk.uicomponent.component.productinfo.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InfoItemDataJsonAdapter(moshi: Moshi) : JsonAdapter<InfoItemData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "type")
    private val infoItemAdapter: JsonAdapter<InfoItem> = moshi.adapter<InfoItem>(InfoItem::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): InfoItemData {
        var type1: String? = null
        var data1: InfoItem? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type1 = stringAdapter.fromJson(reader)
                    // A key present with a JSON null fails right here, while an absent key fails
                    // only after endObject; a repeated key keeps its last value because each match
                    // reassigns the local.
                    type1 ?: throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    data1 = infoItemAdapter.fromJson(reader)
                    data1 ?: throw Util.unexpectedNull("data_", "data", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val type: String = type1 ?: throw Util.missingProperty("type", "type", reader)
        val data: InfoItem = data1 ?: throw Util.missingProperty("data_", "data", reader)

        return InfoItemData(
            type = type,
            data = data,
        )
    }

    override fun toJson(writer: JsonWriter, value_: InfoItemData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("data")
        infoItemAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * The capacity matches the built text exactly: 21 + 12 + 1 = 34 characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("InfoItemData").append(')')
    }
}
