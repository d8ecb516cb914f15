/*
 * Reads and writes CountryResponse JSON, where isocode is required and name is optional. Two
 * String adapters apply these rules: the non-null one rejects a null isocode, and the nullable one
 * lets name be null or absent. Keys may come in any order and unknown keys are skipped. toJson
 * writes isocode and then name.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CountryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CountryResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isocode", "name")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "isocode")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "name")

    public override fun fromJson(reader: JsonReader): CountryResponse {
        var isocode: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isocode = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isocode", "isocode", reader)
                // There is no null check here, so both "name": null and a missing name key give a
                // null name.
                1 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only isocode is checked for absence; name passes through as whatever the loop left.
        return CountryResponse(
            isocode = isocode ?: throw Util.missingProperty("isocode",
                    "isocode", reader),
            name = name
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CountryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isocode")
        stringAdapter.toJson(writer, value_.isocode)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    /**
     * Label only; 37 sets the initial buffer size.
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CountryResponse").append(')')
    }
}
