/*
 * Converts ViewZones to and from a JSON object whose only recognised key, "viewZones", holds the
 * zones, and each element goes to whatever UiZone adapter the Moshi instance supplies. Reading
 * skips other keys and fails if "viewZones" is absent or null, while writing emits just that key.
 */
package com.allelin.sdui.sdk.uicomponent.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class ViewZonesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ViewZones>() {
    private val options: JsonReader.Options = JsonReader.Options.of("viewZones")

    /**
     * MutableSet::class.java resolves to java.util.Set, the same runtime type as the read-only Set
     * property.
     */
    private val setOfUiZoneAdapter: JsonAdapter<Set<UiZone>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableSet::class.java,
                UiZone::class.java,
            ),
            emptySet(),
            "viewZones",
        )

    override fun fromJson(reader: JsonReader): ViewZones {
        var viewZones: Set<UiZone>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    viewZones =
                        setOfUiZoneAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("viewZones", "viewZones", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // This runs only after skipName, since selectName leaves an unmatched name
                    // unread, and a nested value is skipped whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ViewZones(viewZones = viewZones ?: throw Util.missingProperty("viewZones", "viewZones", reader))
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ViewZones?,
    ) {
        // Nulls are rejected rather than written, so a nullable field needs this adapter wrapped
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("viewZones")
        setOfUiZoneAdapter.toJson(writer, value_.viewZones)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ViewZones)"
}
