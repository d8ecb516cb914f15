/*
 * Moshi adapter for AdSize. fromJson reads width, height and type as non-null strings, skips
 * unknown keys and clears one bit of mask0 for each key it finds. When all three keys are present
 * it calls the constructor directly. Otherwise it uses the reflected defaults constructor cached
 * in constructorRef, so missing keys take AdSize's defaults. toJson writes the three strings back
 * in the same order.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AdSizeJsonAdapter(moshi: Moshi) : JsonAdapter<AdSize>() {
    private val options: JsonReader.Options = JsonReader.Options.of("width", "height", "type")
    /**
     * This one non-null String adapter reads and writes all three properties.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "width")

    @Volatile
    private var constructorRef: Constructor<AdSize>? = null
    override fun fromJson(reader: JsonReader): AdSize {
        reader.beginObject()
        var width: String? = null
        var height: String? = null
        var type: String? = null
        // Bits 0, 1 and 2 stand for width, height and type; a bit still set when reading ends
        // means that key was absent.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    width = stringAdapter.fromJson(reader)
                    // An explicit JSON null throws here instead of falling back to the default
                    // "0".
                    if (width == null) {
                        throw Util.unexpectedNull("width", "width", reader)
                    }
                    mask0 = mask0 and -2
                }

                1 -> {
                    height = stringAdapter.fromJson(reader)
                    if (height == null) {
                        throw Util.unexpectedNull("height", "height", reader)
                    }
                    mask0 = mask0 and -3
                }

                2 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    mask0 = mask0 and -5
                }
            }
        }
        reader.endObject()
        // -8 is ~7, meaning all three bits are cleared. For example, with only width present the
        // mask is -1 and -2 = -2, so height becomes "0" and type becomes "".
        return if (mask0 == -8) {
            // The casts succeed because each present value passed its null check above.
            AdSize(width as String, height as String, type as String)
        } else {
            // Absent defaulted properties: use the synthetic constructor that applies defaults by mask
            var localConstructor = constructorRef

            if (localConstructor == null) {
                // The parameters are the three Strings in declaration order, then the Int mask and
                // the marker type; the list must follow AdSize's constructor.
                localConstructor = AdSize::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            localConstructor.newInstance(
                width,
                height,
                type,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws. The non-null String fields always produce three entries.
     */
    override fun toJson(writer: JsonWriter, value_: AdSize?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("width")
        stringAdapter.toJson(writer, value_.width)
        writer.name("height")
        stringAdapter.toJson(writer, value_.height)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(28) { append("GeneratedJsonAdapter(AdSize)") }
    }
}
