/*
 * Reads and writes ConfigPcoResponse as a JSON object with one boolean key, pcInsider. fromJson
 * uses a bit mask to record whether the key appeared. When it did, the normal constructor is
 * called. When it did not, the Kotlin synthetic defaults constructor is called instead; it is
 * looked up once by reflection, cached, and told through the mask to apply the declared default.
 */
package com.allelin.shoppersdrugmart.app.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ConfigPcoResponse JSON adapter.
 */
public class ConfigPcoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfigPcoResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pcInsider")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "pcInsider")

    @Volatile
    private var constructorRef: Constructor<ConfigPcoResponse>? = null

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("ConfigPcoResponse").append(')') }

    override fun fromJson(reader: JsonReader): ConfigPcoResponse {
        var mask0 = -1
        // The initial false is only a placeholder; when the key is absent, the mask makes the
        // constructor apply its own default instead.
        var pcInsider: Boolean? = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    pcInsider = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pcInsider",
                    "pcInsider", reader)
                    // Clears bit 0, so a present key leaves mask0 at 0xfffffffe and the direct
                    // constructor path below is taken.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return ConfigPcoResponse(
                pcInsider = pcInsider!!
            )
        } else {
            // The parameter types mirror the synthetic constructor: the boolean, the int mask,
            // then the marker. They must change whenever the class's fields change.
            val localConstructor: Constructor<ConfigPcoResponse> =
                this.constructorRef ?: ConfigPcoResponse::class.java.getDeclaredConstructor(kotlin.Boolean::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                pcInsider,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ConfigPcoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pcInsider")
        booleanAdapter.toJson(writer, value_.pcInsider)
        writer.endObject()
    }
}
