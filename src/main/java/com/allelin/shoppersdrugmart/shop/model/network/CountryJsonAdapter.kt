/*
 * Reads and writes Country as a JSON object whose isocode and name keys are both required strings.
 * fromJson accepts the keys in any order, skips unknown ones and builds Country only after the
 * object closes. toJson writes both keys in a fixed order.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CountryJsonAdapter(moshi: Moshi) : JsonAdapter<Country>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isocode", "name")

    /**
     * One String adapter handles both fields, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "isocode")

    public override fun fromJson(reader: JsonReader): Country {
        var isocode: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for either key throws at once, while an absent key throws only
                // after endObject.
                0 -> isocode = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isocode", "isocode", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Country(
            isocode = isocode ?: throw Util.missingProperty("isocode",
                    "isocode", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Country?) {
        // A null value throws instead of writing JSON null; callers that need null output must
        // wrap the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isocode")
        stringAdapter.toJson(writer, value_.isocode)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    /**
     * Fixed label; 29 is only the initial capacity.
     */
    public override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Country").append(')')
    }
}
