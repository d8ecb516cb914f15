/*
 * Reads and writes VerticalButtonGroupData as a JSON object with Moshi. fromJson matches each
 * field name against the options and skips any other field. It decodes headerGroup with a nullable
 * HeaderGroupData adapter and buttons with a List<ButtonData> adapter. toJson writes both fields
 * back in that order.
 */
package com.allelin.sdui.sdk.uicomponent.component.verticalbuttonlist.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData

import com.squareup.moshi.internal.Util

internal class VerticalButtonGroupDataJsonAdapter(moshi: Moshi) : JsonAdapter<VerticalButtonGroupData>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("headerGroup", "buttons")

    private val nullableHeaderGroupDataAdapter: JsonAdapter<HeaderGroupData?> =
        moshi.adapter(HeaderGroupData::class.java, emptySet(), "headerGroup")

    /**
     * The adapter is built from a parameterized List<ButtonData> type, so each array element is
     * decoded by the ButtonData adapter that moshi supplies.
     */
    private val listOfButtonDataAdapter: JsonAdapter<List<ButtonData>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ButtonData::class.java),
            emptySet(),
            "buttons"
        )

    override fun fromJson(reader: JsonReader): VerticalButtonGroupData {
        reader.beginObject()
        var headerGroup: HeaderGroupData? = null
        var buttons: List<ButtonData>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> headerGroup = nullableHeaderGroupDataAdapter.fromJson(reader)
                // An explicit null for buttons throws unexpectedNull, while an empty array is
                // accepted and gives an empty list.
                1 -> buttons = listOfButtonDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("buttons", "buttons", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If buttons never appeared in the object, this throws missingProperty, while a missing
        // headerGroup simply stays null.
        return VerticalButtonGroupData(
            headerGroup = headerGroup,
            buttons = buttons ?: throw Util.missingProperty("buttons", "buttons", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VerticalButtonGroupData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("headerGroup")
        nullableHeaderGroupDataAdapter.toJson(writer, value_.headerGroup)
        writer.name("buttons")
        listOfButtonDataAdapter.toJson(writer, value_.buttons)
        writer.endObject()
    }

    public override fun toString(): String {
        return "GeneratedJsonAdapter(" + "VerticalButtonGroupData" + ")"
    }
}
