/*
 * Reads and writes ComponentMargin as a JSON object with "topMargin" and "bottomMargin" string
 * keys. fromJson marks each key it sees by clearing a bit in a mask. It then calls the plain
 * constructor when both keys arrived, or else a reflective constructor that takes the mask so the
 * class defaults fill the absent fields. toJson always writes both keys.
 */
package com.allelin.sdui.sdk.uicomponent.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ComponentMarginJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ComponentMargin>() {
    private val options: JsonReader.Options = JsonReader.Options.of("topMargin", "bottomMargin")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "topMargin")

    @Volatile
    private var constructorRef: Constructor<ComponentMargin>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ComponentMargin").append(')')
    }

    override fun fromJson(reader: JsonReader): ComponentMargin {
        var topMargin: String? = null
        var bottomMargin: String? = null
        // Bit 0 stands for topMargin and bit 1 for bottomMargin; a bit still set means that key
        // was absent and its default applies.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is an error, not a request for the default; only a
                    // missing key gets "NONE".
                    topMargin = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("topMargin", "topMargin", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    bottomMargin = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bottomMargin", "bottomMargin", reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields were read, so no defaults are needed.
        if (mask == -4) {
            return ComponentMargin(topMargin as String, bottomMargin as String)
        }
        // Some fields are missing: use the synthetic constructor that applies the defaults for the masked ones.
        val constructorRef = this.constructorRef
            ?: ComponentMargin::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Example: with only "topMargin" present the mask is -2, bit 1 stays set and bottomMargin
        // becomes "NONE"; the trailing null fills the marker parameter.
        return constructorRef.newInstance(topMargin, bottomMargin, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: ComponentMargin?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("topMargin")
        stringAdapter.toJson(writer, value_.topMargin)
        writer.name("bottomMargin")
        stringAdapter.toJson(writer, value_.bottomMargin)
        writer.endObject()
    }
}
