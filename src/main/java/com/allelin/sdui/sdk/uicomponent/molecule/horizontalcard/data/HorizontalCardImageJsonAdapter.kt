/*
 * Converts HorizontalCardImage to and from JSON under the keys "url" and "altText". Reading
 * records in a two-bit mask which keys appeared, builds the object directly when both did, and
 * otherwise calls the cached default-argument constructor so missing ones keep their null
 * defaults.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.horizontalcard.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [HorizontalCardImage]
 */
internal class HorizontalCardImageJsonAdapter(moshi: Moshi) : JsonAdapter<HorizontalCardImage>() {
    /**
     * Index 0 is "url" and 1 is "altText", matching the mask values 1 and 2 cleared in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "altText")

    /**
     * Used for both properties; each accepts an explicit JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<HorizontalCardImage>? = null

    override fun fromJson(reader: JsonReader): HorizontalCardImage {
        reader.beginObject()

        var url: String? = null
        var altText: String? = null
        // Both keys present clear bits 0 and 1, leaving -4; only "url" present leaves -2, so
        // altText is defaulted.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    altText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                else -> {}
            }
        }
        reader.endObject()
        // Every property was present, so no defaults are needed
        if (mask0 == -4) {
            return HorizontalCardImage(
                url = url,
                altText = altText
            )
        }
        // Missing properties take their defaults through the synthetic constructor
        val localConstructor: Constructor<HorizontalCardImage> = this.constructorRef
            ?: HorizontalCardImage::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Set bits in mask0 mark the arguments to default, so the null passed for a missing key is
        // replaced by its declared default; the last null fills the marker parameter.
        return localConstructor.newInstance(url, altText, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: HorizontalCardImage?) {
        // A null image throws rather than writing JSON null; wrap the adapter with nullSafe() to
        // allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("altText")
        nullableStringAdapter.toJson(writer, value_.altText)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(HorizontalCardImage)"
    }
}
