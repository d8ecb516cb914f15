/*
 * Converts GenericAnalyticsData to and from a JSON object whose only recognized key is "ds_model",
 * handing the list to a Moshi adapter built for List<DsModelSchema>. Reading ignores other keys,
 * and a missing ds_model leaves dsModels null. Writing always emits the ds_model key and passes
 * the field, null or not, to the list adapter.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.DsModelSchema
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GenericAnalyticsDataJsonAdapter(moshi: Moshi) : JsonAdapter<GenericAnalyticsData>() {
    private val options = JsonReader.Options.of("ds_model")
    /**
     * The parameterized type makes Moshi decode elements as DsModelSchema instead of untyped
     * values.
     */
    private val nullableListOfDsModelSchemaAdapter =
        moshi.adapter<List<DsModelSchema>?>(
            Types.newParameterizedType(List::class.java, DsModelSchema::class.java),
            emptySet(),
            "dsModels",
        )

    override fun fromJson(reader: JsonReader): GenericAnalyticsData {
        var dsModels: List<DsModelSchema>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // A repeated ds_model key overwrites the earlier value, so the last one wins.
                0 -> dsModels = nullableListOfDsModelSchemaAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // No presence check is made, because dsModels is nullable and has no default.
        return GenericAnalyticsData(dsModels)
    }

    override fun toJson(writer: JsonWriter, value_: GenericAnalyticsData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ds_model")
        nullableListOfDsModelSchemaAdapter.toJson(writer, value_.dsModels)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(GenericAnalyticsData)") }
}
