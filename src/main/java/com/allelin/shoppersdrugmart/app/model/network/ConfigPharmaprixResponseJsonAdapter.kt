/*
 * Reads and writes ConfigPharmaprixResponse as JSON with Moshi, matching the one key
 * enablePharmaprix and skipping any other key with its value. While reading, fromJson records in a
 * bitmask whether the key was seen. When it was, the primary constructor builds the result. When
 * it was not, a Kotlin defaults constructor is found by reflection and cached in constructorRef,
 * so the declared default of false applies. toJson writes the one field.
 */
package com.allelin.shoppersdrugmart.app.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfigPharmaprixResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigPharmaprixResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("enablePharmaprix")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "enablePharmaprix")

    @Volatile
    private var constructorRef: Constructor<ConfigPharmaprixResponse>? = null

    override fun fromJson(reader: JsonReader): ConfigPharmaprixResponse {
        var enablePharmaprix: Boolean? = false
        // All bits start set; bit 0 still set at the end means enablePharmaprix never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected here rather than falling back to the
                    // default.
                    enablePharmaprix = booleanAdapter.fromJson(reader)
                    if (enablePharmaprix == null) {
                        throw Util.unexpectedNull("enablePharmaprix", "enablePharmaprix", reader)
                    }
                    // Clear the bit that marks enablePharmaprix as absent
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Mask -1 with bit 0 cleared is 0xfffffffe (-2), so this branch runs only when the key was
        // read and every value is known.
        return if (mask0 == 0xfffffffe.toInt()) {
            ConfigPharmaprixResponse(
                enablePharmaprix!!
            )
        } else {
            // Missing values go through the synthetic defaults constructor
            val constructor = this.constructorRef ?: ConfigPharmaprixResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // With mask -1, bit 0 stays set, so the defaults constructor uses false in place of
            // the passed value; the trailing null fills the marker parameter.
            constructor.newInstance(enablePharmaprix, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ConfigPharmaprixResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enablePharmaprix")
        booleanAdapter.toJson(writer, value_.enablePharmaprix)
        writer.endObject()
    }
    override fun toString(): String {
        return buildString(46) {
            append("GeneratedJsonAdapter(ConfigPharmaprixResponse)")
        }
    }

}
