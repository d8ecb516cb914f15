/*
 * Reads and writes a Caption as a JSON object with one optional key, markdownContentBody. fromJson
 * uses a bit mask to track whether the key was seen. It then builds the Caption directly, or
 * through Kotlin's synthetic defaults constructor, which it looks up by reflection on first need
 * and caches. toJson emits the key through the shared nullable string adapter.
 */
package com.allelin.sdui.sdk.uicomponent.component.inlineimage.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for [Caption].
 */
class CaptionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Caption>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("markdownContentBody")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "markdownContentBody")

    @Volatile
    private var constructorRef: Constructor<Caption>? = null

    override fun toString() = "GeneratedJsonAdapter(${"Caption"})"

    override fun fromJson(reader: JsonReader): Caption {
        var markdownContentBody: String? = null
        // All bits start set, and bit 0 is cleared once markdownContentBody is read, even when its
        // JSON value is null.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped, so extra fields from the server do not fail parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    markdownContentBody = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000001.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means bit 0 was cleared, so the key was present. For example, {} leaves mask0
        // at -1 and takes the reflective path, where the set bit makes the constructor use the
        // default null.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with default values were present, so call the constructor directly
            return Caption(
                markdownContentBody = markdownContentBody,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (which applies default values)
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                localConstructor = Caption::class.java.getDeclaredConstructor(
                    /* p1 = */ String::class.java,
                    /* p2 = */ Int::class.javaPrimitiveType,
                    /* p3 = */ Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                // Cached in the volatile field so later calls skip the lookup.
                this.constructorRef = localConstructor
            }
            return localConstructor.newInstance(
                /* p1 = */ markdownContentBody,
                /* p2 = */ mask0,
                /* p3 = */ null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, `value`: Caption?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("markdownContentBody")
        nullableStringAdapter.toJson(writer, `value`.markdownContentBody)
        writer.endObject()
    }
}
