/*
 * Converts a currency JSON object to a CurrencyResponse with Moshi, and back again. fromJson walks
 * the object's keys, matches each against a fixed list of names, and fills local variables. It
 * builds the result only after the whole object has been read. toJson writes the four fields back
 * in a fixed order.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CurrencyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CurrencyResponse>() {
    /**
     * The order of these names sets the indices that selectName returns, so they must line up with
     * the when branches 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("active", "isocode", "name",
        "symbol")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "active")

    /**
     * One String adapter serves isocode, name and symbol.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "isocode")

    /**
     * A key that appears twice keeps its last value. A field that is present but JSON null throws
     * unexpectedNull as soon as it is read.
     */
    override fun fromJson(reader: JsonReader): CurrencyResponse {
        var active: Boolean? = null
        var isocode: String? = null
        var name: String? = null
        var symbol: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown property: skip both its name and its value
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active",
                        "active", reader)

                }
                1 -> {
                    isocode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isocode",
                        "isocode", reader)

                }
                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)

                }
                3 -> {
                    symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol",
                        "symbol", reader)
                }
            }
        }
        reader.endObject()

        // Missing fields are checked in the order active, isocode, name, symbol, so only the first
        // absent one is reported. For example, {"active":true,"isocode":"CAD","name":"Dollar"}
        // fails on symbol.
        return CurrencyResponse(active ?: throw Util.missingProperty("active", "active", reader),
            isocode ?: throw Util.missingProperty("isocode", "isocode", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            symbol ?: throw Util.missingProperty("symbol", "symbol", reader))
    }

    /**
     * The adapter is not null-safe. A null value throws here instead of writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value: CurrencyResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("active")
        booleanAdapter.toJson(writer, value.active)
        writer.name("isocode")
        stringAdapter.toJson(writer, value.isocode)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("symbol")
        stringAdapter.toJson(writer, value.symbol)
        writer.endObject()
    }

    /**
     * The capacity of 38 only sizes the builder's first buffer. The text is always
     * GeneratedJsonAdapter(CurrencyResponse).
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("CurrencyResponse")
        append(')')
    }
}
