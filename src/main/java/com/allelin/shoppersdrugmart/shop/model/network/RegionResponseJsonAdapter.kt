/*
 * Converts between a JSON object and RegionResponse with Moshi: fromJson reads the four known keys
 * into locals, skips any other key, then builds the object, while toJson writes all four keys in a
 * fixed order. Only isocode is required; countryIso, isocodeShort and name may be null or absent.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RegionResponse>() {
    /**
     * Option indexes 0 to 3 follow this order and must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("countryIso", "isocode", "isocodeShort", "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "countryIso")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "isocode")

    override fun toString(): String {
        return buildString(36) { append("GeneratedJsonAdapter(RegionResponse)") }
    }

    override fun fromJson(reader: JsonReader): RegionResponse {
        reader.beginObject()
        var countryIso: String? = null
        var isocode: String? = null
        var isocodeShort: String? = null
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A later duplicate key overwrites the earlier value; for the nullable keys, a
                // JSON null and an absent key both leave null here.
                0 -> countryIso = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for isocode fails at once with unexpectedNull, while a key
                // that never appears is caught after the loop by missingProperty.
                1 -> isocode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isocode", "isocode", reader)
                2 -> isocodeShort = nullableStringAdapter.fromJson(reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming the name, so the name must be
                    // skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RegionResponse(
            countryIso = countryIso,
            isocode = isocode ?: throw Util.missingProperty("isocode", "isocode", reader),
            isocodeShort = isocodeShort,
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, value_: RegionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryIso")
        nullableStringAdapter.toJson(writer, value_.countryIso)
        writer.name("isocode")
        stringAdapter.toJson(writer, value_.isocode)
        writer.name("isocodeShort")
        nullableStringAdapter.toJson(writer, value_.isocodeShort)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
