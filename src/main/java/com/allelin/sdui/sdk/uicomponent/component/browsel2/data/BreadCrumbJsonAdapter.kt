/*
 * Converts BreadCrumb to and from a JSON object with "text" and "url" keys, both through one
 * nullable-string adapter. Reading skips unknown keys and tracks in a bit mask which keys
 * appeared. If both appeared, the plain constructor runs; otherwise a cached reflective
 * constructor gets the mask so absent properties take their defaults. Writing always emits both
 * keys, text first.
 */
package com.allelin.sdui.sdk.uicomponent.component.browsel2.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BreadCrumbJsonAdapter(moshi: Moshi) : JsonAdapter<BreadCrumb>() {
    /**
     * Key order here fixes the selectName results: 0 for "text", 1 for "url", and -1 for any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "url")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")

    /**
     * Looked up on the first object that lacks a key, then reused for later reads.
     */
    @Volatile
    private var constructorRef: Constructor<BreadCrumb>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("BreadCrumb").append(')')
    }

    override fun fromJson(reader: JsonReader): BreadCrumb? {
        // All bits start set, and each key found clears its bit, so a bit still set marks a
        // property to default.
        var _mask0 = -1
        reader.beginObject()
        var text: String? = null
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x1.inv()
                }

                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 and 1 cleared is -4, meaning both keys were read, even if their values
        // were null.
        if (_mask0 == -4) {
            // Every property was present in the JSON.
            return BreadCrumb(
                text = text,
                url = url,
            )
        } else {
            // Missing properties take their defaults through the synthetic constructor.
            val localConstructor: Constructor<BreadCrumb> = this.constructorRef
                ?: BreadCrumb::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // With only "text" present the mask is -2, so bit 1 stays set and url takes its
            // default.
            return localConstructor.newInstance(
                /* text = */ text,
                /* url = */ url,
                /* mask0 = */ _mask0,
                /* DefaultConstructorMarker = */ null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: BreadCrumb?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
