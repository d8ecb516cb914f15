/*
 * Reads and writes ConfigGooglePayResponse as a JSON object with a single boolean key, "enable".
 * fromJson walks the object's keys, keeps the last value seen for "enable" and skips any other
 * key. It then builds the response with the primary constructor if the key appeared, or with the
 * defaults constructor if it did not. toJson always writes the key, even when it is false.
 */
package com.allelin.shoppersdrugmart.app.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfigGooglePayResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfigGooglePayResponse>() {
    /**
     * selectName returns 0 for "enable" and -1 for any other key.
     */
    private val options = JsonReader.Options.of("enable")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "enable"
    )

    /**
     * Caches the reflective lookup of the defaults constructor after first use; volatile so other
     * threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<ConfigGooglePayResponse>? = null

    /**
     * Capacity 45 is the exact length: 21 for the prefix, 23 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ConfigGooglePayResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ConfigGooglePayResponse {
        var enable: Boolean? = false
        // Bit 0 set means "use the default for enable"; starting at -1 marks the field missing
        // until it is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    enable = booleanAdapter.fromJson(reader)
                    if (enable == null) {
                        // A JSON null for enable is rejected with an error rather than replaced by
                        // the default.
                        throw Util.unexpectedNull("enable", "enable", reader)
                    }
                    mask0 = -2
                }
            }
        }
        reader.endObject()
        if (mask0 == -2) {
            @Suppress("UNNECESSARY_NOT_NULL_ASSERTION")
            return ConfigGooglePayResponse(enable!!)
        }
        // Missing fields: use the synthetic constructor that fills in defaults
        val localConstructor: Constructor<ConfigGooglePayResponse> = constructorRef ?:
        ConfigGooglePayResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // With mask0 still -1, bit 0 makes the constructor ignore the passed false and apply the
        // declared default; the trailing null fills the marker parameter.
        return localConstructor.newInstance(enable, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: ConfigGooglePayResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enable")
        booleanAdapter.toJson(writer, value_.enable)
        writer.endObject()
    }
}
