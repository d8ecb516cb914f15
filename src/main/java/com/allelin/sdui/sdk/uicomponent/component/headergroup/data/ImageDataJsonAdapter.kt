/*
 * Converts ImageData to and from JSON with Moshi. fromJson reads "url" and "altText" through one
 * String adapter and clears a mask bit for each key it finds. It builds the object directly when
 * both keys were present, or through the cached synthetic defaults constructor otherwise. toJson
 * writes both keys in order.
 */
package com.allelin.sdui.sdk.uicomponent.component.headergroup.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

public class ImageDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImageData>() {
    /**
     * Indices 0 and 1 from selectName follow this order and drive the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "altText")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * Cached after the first reflective lookup; volatile so other threads see it, though
     * concurrent first calls may each repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ImageData>? = null

    override fun fromJson(reader: JsonReader): ImageData {
        var url: String? = null
        var altText: String? = null
        // Bit 0 stands for url and bit 1 for altText; a bit still set when the object ends tells
        // the defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    altText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC is -1 with bits 0 and 1 cleared, so both keys were read.
        if (mask0 == 0xFFFFFFFC.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly

            return ImageData(
                url = url,
                altText = altText
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor

            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ImageData> =
                this.constructorRef ?: ImageData::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // For example, JSON with only "url" leaves mask0 at 0xFFFFFFFE, so altText falls back
            // to its default of null.
            val result = localConstructor.newInstance(
                url,
                altText,
                mask0, // Mask indicating which arguments are absent
                null // DefaultConstructorMarker
            )
            return result
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ImageData?
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)

        writer.name("altText")
        nullableStringAdapter.toJson(writer, value_.altText)

        writer.endObject()
    }

    /**
     * Return a string representation of [ImageDataJsonAdapter].
     */
    override fun toString(): String = "GeneratedJsonAdapter(ImageData)"
}
