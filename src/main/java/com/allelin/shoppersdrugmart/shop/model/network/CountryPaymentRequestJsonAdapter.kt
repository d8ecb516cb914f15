/*
 * Maps CountryPaymentRequest to and from a JSON object holding isocode and name. The read loop
 * matches each key against options by index, stores values in nullable locals, ignores unknown
 * keys and builds the request after endObject. Writing emits isocode and then name.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CountryPaymentRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CountryPaymentRequest>()
        {
    /**
     * Each name's index here is its branch number in fromJson, so the list and the branches must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isocode", "name")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "isocode")

    public override fun fromJson(reader: JsonReader): CountryPaymentRequest {
        var isocode: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // JSON null for a required string throws unexpectedNull right away, with the
                // reader path.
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
        // Either key missing from the object throws missingProperty, and a key repeated in the
        // input keeps its last value.
        return CountryPaymentRequest(
            isocode = isocode ?: throw Util.missingProperty("isocode",
                    "isocode", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CountryPaymentRequest?) {
        // Null values are rejected here; wrapping with nullSafe is the way to emit JSON null.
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

    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("CountryPaymentRequest").append(')')
    }
}
