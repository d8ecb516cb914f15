/*
 * Reads and writes ConfigOneTrustResponse as a JSON object with one boolean key,
 * "isOneTrustEnabled". fromJson ignores any other key and keeps the last value if the key repeats.
 * After the object closes, a mask value of -2 means the key was read and the primary constructor
 * is used. Otherwise a cached defaults constructor fills in the declared default. toJson always
 * writes the key.
 */
package com.allelin.shoppersdrugmart.app.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfigOneTrustResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfigOneTrustResponse>() {
    /**
     * selectName yields 0 for "isOneTrustEnabled" and -1 for anything else.
     */
    private val options = JsonReader.Options.of("isOneTrustEnabled")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "isOneTrustEnabled"
    )

    /**
     * Caches the defaults constructor found by reflection so the lookup is not repeated; volatile
     * for visibility across threads.
     */
    @Volatile
    private var constructorRef: Constructor<ConfigOneTrustResponse>? = null

    /**
     * Capacity 44 is the exact length: 21 for the prefix, 22 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ConfigOneTrustResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ConfigOneTrustResponse {
        var isOneTrustEnabled: Boolean? = false
        // -1 leaves bit 0 set, meaning "use the default" until the key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isOneTrustEnabled = booleanAdapter.fromJson(reader)
                    if (isOneTrustEnabled == null) {
                        // An explicit JSON null fails here instead of falling back to false.
                        throw Util.unexpectedNull("isOneTrustEnabled", "isOneTrustEnabled", reader)
                    }
                    mask0 = -2
                }
            }
        }
        reader.endObject()
        if (mask0 == -2) {
            @Suppress("UNNECESSARY_NOT_NULL_ASSERTION")
            return ConfigOneTrustResponse(isOneTrustEnabled!!)
        }
        // Missing fields: use the synthetic constructor that fills in defaults
        val localConstructor: Constructor<ConfigOneTrustResponse> = constructorRef ?:
        ConfigOneTrustResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // Only reached when the key was absent: bit 0 of mask0 makes the constructor discard the
        // passed false for the declared default, and null fills the marker parameter.
        return localConstructor.newInstance(isOneTrustEnabled, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: ConfigOneTrustResponse?) {
        // Writing a null value throws; callers that need a null value must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isOneTrustEnabled")
        booleanAdapter.toJson(writer, value_.isOneTrustEnabled)
        writer.endObject()
    }
}
