/*
 * Reads and writes Region with Moshi, sharing one String adapter for both required fields. Keys
 * may arrive in any order, and unknown ones are skipped. A JSON null for either key throws at
 * once, while a key that never appears throws only after the whole object is read.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class RegionJsonAdapter(moshi: Moshi) : JsonAdapter<Region>() {

    /**
     * Positions 0 and 1 are the branch numbers used in fromJson, so the two lists must stay in
     * step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isocode", "name")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "isocode")

    override fun fromJson(reader: JsonReader): Region {
        reader.beginObject()

        var isocode: String? = null
        var name: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> isocode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isocode", "isocode", reader)
                1 -> name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
            }
        }

        reader.endObject()

        // For example, {"name":"X"} reaches this point with isocode still null and fails as a
        // missing property.
        return Region(
            isocode = isocode ?: throw Util.missingProperty("isocode", "isocode", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Region?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("isocode")
        stringAdapter.toJson(writer, value_.isocode)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.endObject()
    }

    /**
     * Capacity 28 is the exact length: a 21-character prefix, a 6-character class name and the
     * closing parenthesis.
     */
    override fun toString(): String =
        buildString(28) { append("GeneratedJsonAdapter(").append("Region").append(')') }
}
