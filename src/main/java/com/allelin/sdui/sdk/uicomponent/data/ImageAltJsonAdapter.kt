/*
 * Reads and writes ImageAlt as a JSON object with string fields url and altText. fromJson tracks
 * the fields it receives in a bit mask. When both arrived it uses the plain constructor; otherwise
 * it uses a reflected constructor that applies defaults, cached in a volatile field for later
 * calls. Unknown names are skipped, and toJson writes both fields.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("RedundantNullableReturnType")
class ImageAltJsonAdapter(moshi: Moshi) : JsonAdapter<ImageAlt>() {

    @Volatile
    private var constructorRef: Constructor<ImageAlt>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("url", "altText")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "url"
    )

    override fun fromJson(reader: JsonReader): ImageAlt {
        var url: String? = null
        var altText: String? = null
        // Bit 0 is cleared when url is read, and bit 1 is cleared when altText is read.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for either field throws instead of using the empty default.
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "url",
                        "url",
                        reader
                    )
                    mask = mask and 1.inv()
                }
                1 -> {
                    altText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "altText",
                        "altText",
                        reader
                    )
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means both low bits are cleared; for example, when only altText is present the mask
        // is left at -3, which takes the reflective path.
        return if (mask == -4) {
            @Suppress("UNCHECKED_CAST")
            ImageAlt(url as String, altText as String)
        } else {
            // Cached after the first lookup, so later partial objects skip the reflective search.
            val localConstructor: Constructor<ImageAlt> = this.constructorRef ?:
            ImageAlt::class.java.getDeclaredConstructor(
                String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Still-set mask bits select which arguments become defaults; the trailing null fills
            // the marker parameter.
            localConstructor.newInstance(url, altText, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ImageAlt?) {
        // Null values are rejected, so callers that need nullable values must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("altText")
        stringAdapter.toJson(writer, value_.altText)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("ImageAlt").append(')')
    }
}
