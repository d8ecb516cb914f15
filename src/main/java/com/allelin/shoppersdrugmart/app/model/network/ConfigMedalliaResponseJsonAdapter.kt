/*
 * Reads and writes ConfigMedalliaResponse as a JSON object with one boolean key, "alwaysOn".
 * fromJson skips unrecognised keys, and a repeated "alwaysOn" keeps its last value. When the key
 * is present the primary constructor is used; when it is absent a cached defaults constructor
 * supplies the declared default. toJson always emits the key, including when it is false.
 */
package com.allelin.shoppersdrugmart.app.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfigMedalliaResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfigMedalliaResponse>() {
    /**
     * Index 0 is "alwaysOn"; every other key makes selectName return -1.
     */
    private val options = JsonReader.Options.of("alwaysOn")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "alwaysOn"
    )

    /**
     * Holds the defaults constructor once it has been looked up; volatile so the reference written
     * by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<ConfigMedalliaResponse>? = null

    /**
     * Capacity 44 is the exact length: 21 for the prefix, 22 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ConfigMedalliaResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ConfigMedalliaResponse {
        var alwaysOn: Boolean? = false
        // Bit 0 stays set while alwaysOn is missing; reading the key changes the mask to -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    alwaysOn = booleanAdapter.fromJson(reader)
                    if (alwaysOn == null) {
                        // A JSON null is an error here, not a request for the default.
                        throw Util.unexpectedNull("alwaysOn", "alwaysOn", reader)
                    }
                    mask0 = -2
                }
            }
        }
        reader.endObject()
        if (mask0 == -2) {
            @Suppress("UNNECESSARY_NOT_NULL_ASSERTION")
            return ConfigMedalliaResponse(alwaysOn!!)
        }
        // Missing fields: use the synthetic constructor that fills in defaults
        val localConstructor: Constructor<ConfigMedalliaResponse> = constructorRef ?:
        ConfigMedalliaResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // Reached only with mask0 = -1, so the passed false is ignored and the declared default is
        // applied; null fills the marker parameter.
        return localConstructor.newInstance(alwaysOn, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: ConfigMedalliaResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("alwaysOn")
        booleanAdapter.toJson(writer, value_.alwaysOn)
        writer.endObject()
    }
}
