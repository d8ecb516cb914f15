/*
 * Reads and writes ConfigSignInResponse as a JSON object with two boolean keys, enableBiometrics
 * and isSsoEnabled, both handled by one Moshi Boolean adapter. fromJson uses a bit mask to record
 * which keys it has read. When either key is absent, it builds the object through the class's
 * defaults constructor, which it finds by reflection once and keeps in constructorRef. toJson
 * always writes both keys in a fixed order.
 */
package com.allelin.shoppersdrugmart.app.model.network

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfigSignInResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfigSignInResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("enableBiometrics", "isSsoEnabled")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "enableBiometrics")

    @Volatile
    private var constructorRef: Constructor<ConfigSignInResponse>? = null

    override fun fromJson(reader: JsonReader): ConfigSignInResponse {
        reader.beginObject()
        var enableBiometrics = false
        var isSsoEnabled = enableBiometrics
        // A bit stays set while its property has not been read from the JSON.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null throws here instead of falling back to false.
                    enableBiometrics = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "enableBiometrics", "enableBiometrics", reader
                    )
                    // Clears bit 0; if the key repeats, the bit is cleared again and the later
                    // value wins.
                    mask = mask and 1.inv()
                }

                1 -> {
                    isSsoEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isSsoEnabled", "isSsoEnabled", reader
                    )
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 has only bits 0 and 1 cleared, so both keys were read; with only enableBiometrics
        // present, for example, mask is -2 and the reflective path below runs.
        if (mask == -4) {
            return ConfigSignInResponse(enableBiometrics, isSsoEnabled)
        }
        // Absent properties take the class defaults through the synthetic defaults constructor.
        val localConstructor = constructorRef ?: ConfigSignInResponse::class.java.getDeclaredConstructor(
            Boolean::class.java, Boolean::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The bits still set in mask tell that constructor which arguments to replace with
        // defaults, and the trailing null fills its marker parameter.
        return localConstructor.newInstance(enableBiometrics, isSsoEnabled, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: ConfigSignInResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enableBiometrics")
        booleanAdapter.toJson(writer, value_.enableBiometrics)
        writer.name("isSsoEnabled")
        booleanAdapter.toJson(writer, value_.isSsoEnabled)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ConfigSignInResponse)"
}
