/*
 * Converts Sort to and from a JSON object with the keys code, name and selected. fromJson accepts
 * the keys in any order, skips unknown keys and rejects explicit nulls. When every key is present
 * it calls the normal constructor; otherwise it uses a reflective defaults constructor, which it
 * caches. toJson always writes all three keys.
 */
package com.allelin.sdui.sdk.uicomponent.component.browsel2.data

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SortJsonAdapter(moshi: Moshi) : JsonAdapter<Sort>() {
    /**
     * Cached on first use so later reads with missing keys skip the reflective lookup; volatile
     * makes the stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<Sort>? = null

    /**
     * selectName returns the index in this order: 0 for code, 1 for name, 2 for selected.
     */
    private val options =
        JsonReader.Options.of("code", "name", "selected")

    private val stringAdapter =
        moshi.adapter<String>(String::class.java, emptySet(), "code")

    private val booleanAdapter =
        moshi.adapter<Boolean>(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "selected"
        )

    override fun fromJson(reader: JsonReader): Sort {
        reader.beginObject()
        var code: String? = null
        var name: String? = null
        var selected = false
        // Each bit still set marks a property that was absent and takes its default value
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)
                    // Clears bit 0; bits 1 and 2 below do the same for name and selected.
                    mask = mask and 1.inv()
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    selected = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("selected", "selected", reader)
                    mask = mask and 4.inv()
                }

                -1 -> {
                    // Unknown keys are consumed along with their values so the loop can go on to
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 1, 2 and 4 cleared, so all three keys were read and the casts cannot
        // meet null.
        if (mask == -8) {
            return Sort(
                code = code as String,
                name = name as String,
                selected = selected
            )
        }
        // The extra Int parameter receives mask, and each bit still set makes that parameter take
        // its declared default; the trailing null fills the marker slot.
        val localConstructor = this.constructorRef
            ?: Sort::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(code, name, selected, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: Sort?) {
        // A null Sort throws instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("selected")
        booleanAdapter.toJson(writer, value_.selected)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(26) {
            append("GeneratedJsonAdapter(").append("Sort").append(')')
        }
    }
}
