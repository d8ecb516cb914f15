/*
 * Converts a UiZone to and from a JSON object keyed "viewZoneId" and "components", passing each
 * value to an adapter fetched from Moshi at construction. fromJson scans the object into two
 * nullable locals and builds the UiZone only after closing it, so both keys must be present and
 * non-null. toJson writes both keys in that fixed order.
 */
package com.allelin.sdui.sdk.uicomponent.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class UiZoneJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UiZone>() {
    /**
     * The index order here drives fromJson: selectName returns 0 for "viewZoneId", 1 for
     * "components", and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("viewZoneId", "components")

    /**
     * The "id" argument is only the property name used in Moshi's error messages, while the JSON
     * key is "viewZoneId".
     */
    private val idAdapter: JsonAdapter<UiZone.Id> = moshi.adapter(UiZone.Id::class.java, emptySet(), "id")

    private val listOfUiComponentOfUiComponentDataAdapter: JsonAdapter<List<UiComponent<UiComponentData>>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Types.newParameterizedType(UiComponent::class.java, UiComponentData::class.java)),
            emptySet(),
            "components",
        )

    override fun fromJson(reader: JsonReader): UiZone {
        var id_: UiZone.Id? = null
        var components: List<UiComponent<UiComponentData>>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key overwrites the earlier value, and an explicit JSON null fails
                    // here rather than at the missing-property check.
                    id_ = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "viewZoneId", reader)
                }
                1 -> {
                    components =
                        listOfUiComponentOfUiComponentDataAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("components", "components", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName comes first because selectName leaves an unmatched name unread, and
                    // the whole value is then dropped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UiZone(id = id_ ?: throw Util.missingProperty("id", "viewZoneId", reader), components = components ?: throw Util.missingProperty("components", "components", reader))
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UiZone?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("viewZoneId")
        idAdapter.toJson(writer, value_.id)

        writer.name("components")
        listOfUiComponentOfUiComponentDataAdapter.toJson(writer, value_.components)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UiZone)"
}
