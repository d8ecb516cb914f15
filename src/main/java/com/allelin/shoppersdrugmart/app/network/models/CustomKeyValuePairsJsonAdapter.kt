/*
 * Converts JSON objects to CustomKeyValuePairs and back, where name and value are both optional
 * strings. An absent key and an explicit null both give null, and unknown keys are skipped, so
 * even {} reads as a pair of two nulls.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options.of
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CustomKeyValuePairsJsonAdapter(moshi: Moshi) : JsonAdapter<CustomKeyValuePairs?>() {

    private val options = of("name", "value")

    /**
     * One nullable string adapter serves both fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name",
    )

    override fun fromJson(reader: JsonReader): CustomKeyValuePairs? {
        var name: String? = null
        var value: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, unlike the adapters with required fields, because
                // null is a valid value; a repeated key keeps the last value.
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CustomKeyValuePairs(
            name = name,
            value = value,
        )
    }

    /**
     * Both names are written every time, each followed by its possibly-null value.
     */
    override fun toJson(writer: JsonWriter, value_: CustomKeyValuePairs?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    /**
     * Capacity 41: 21 + 19 for "CustomKeyValuePairs" + 1.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("CustomKeyValuePairs")
        append(')')
    }

}
