/*
 * Reads and writes IconAsset as a JSON object with string fields url, altText and placement.
 * fromJson records which fields arrived in a bit mask. When all three arrived it calls the
 * three-argument constructor; otherwise it calls, by reflection, a constructor that also takes the
 * mask, so absent fields get their Kotlin defaults. That reflected constructor is looked up once
 * and cached in a volatile field shared across calls. toJson writes all three fields.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("RedundantNullableReturnType")
class IconAssetJsonAdapter(moshi: Moshi) : JsonAdapter<IconAsset>() {

    @Volatile
    private var constructorRef: Constructor<IconAsset>? = null

    /**
     * Index order here matches the cases in fromJson: 0 is url, 1 is altText and 2 is placement.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "altText", "placement")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "url"
    )

    override fun fromJson(reader: JsonReader): IconAsset {
        var url: String? = null
        var altText: String? = null
        var placement: String? = null
        // Every bit starts set, and a field's bit is cleared once that field is read: bit 0 for
        // url, bit 1 for altText and bit 2 for placement.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here rather than falling back to the default
                    // value.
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
                2 -> {
                    placement =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placement",
                    "placement",
                    reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is the mask with only the low three bits cleared, so all three fields were read; for
        // example, reading only url leaves the mask at -2 and takes the reflective path.
        return if (mask == -8) {
            @Suppress("UNCHECKED_CAST")
            IconAsset(url as String, altText as String, placement as String)
        } else {
            val localConstructor = this.constructorRef ?: IconAsset::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Bits still set in mask tell the constructor which arguments to replace with
            // defaults, so the nulls passed for absent fields are not kept; the final null fills
            // the marker parameter.
            localConstructor.newInstance(url, altText, placement, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: IconAsset?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("altText")
        stringAdapter.toJson(writer, value_.altText)
        writer.name("placement")
        stringAdapter.toJson(writer, value_.placement)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("IconAsset").append(')')
    }
}
