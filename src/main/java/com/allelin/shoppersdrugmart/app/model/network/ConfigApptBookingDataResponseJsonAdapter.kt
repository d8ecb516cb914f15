/*
 * Reads and writes ConfigApptBookingDataResponse as a JSON object with the keys provinceCode and
 * isFluServiceEnabled. fromJson walks the object once and fills nullable locals, skipping unknown
 * keys. It builds the response only if both keys were seen. The delegate adapters are resolved
 * from the Moshi instance passed in.
 */
package com.allelin.shoppersdrugmart.app.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ConfigApptBookingDataResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<ConfigApptBookingDataResponse>() {
    /**
     * The indices 0 and 1 returned by selectName follow this order and must match the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("provinceCode",
            "isFluServiceEnabled")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "provinceCode")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isFluServiceEnabled")

    public override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(ConfigApptBookingDataResponse)")
    }

    public override fun fromJson(reader: JsonReader): ConfigApptBookingDataResponse {
        var provinceCode: String? = null
        var isFluServiceEnabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, and an explicit null throws here at
                // read time.
                0 -> provinceCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "provinceCode", "provinceCode", reader)
                1 -> isFluServiceEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isFluServiceEnabled", "isFluServiceEnabled", reader)
                -1 -> {
 // Unrecognised keys and their values are discarded.
 reader.skipName()
 reader.skipValue()
}
            }
        }
        reader.endObject()
        // Because neither property has a default, a missing key throws missingProperty. For
        // example, {"provinceCode":"ON"} fails on isFluServiceEnabled.
        return ConfigApptBookingDataResponse(
            provinceCode = provinceCode ?: throw Util.missingProperty("provinceCode", "provinceCode",
                    reader),
            isFluServiceEnabled = isFluServiceEnabled ?: throw
                    Util.missingProperty("isFluServiceEnabled", "isFluServiceEnabled", reader)
        )
    }

    /**
     * Both keys are always written in the same order; a null value must go through nullSafe
     * instead.
     */
    public override fun toJson(writer: JsonWriter, value_: ConfigApptBookingDataResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("provinceCode")
        stringAdapter.toJson(writer, value_.provinceCode)
        writer.name("isFluServiceEnabled")
        booleanAdapter.toJson(writer, value_.isFluServiceEnabled)
        writer.endObject()
    }
}
