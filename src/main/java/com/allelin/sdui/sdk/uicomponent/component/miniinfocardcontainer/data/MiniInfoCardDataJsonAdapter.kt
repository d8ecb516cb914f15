/*
 * Reads and writes MiniInfoCardData as a JSON object with eight keys through Moshi. Reading walks
 * the object once, keeps each recognised value in a local and clears one bit of a mask for each
 * key seen. When every key was present it calls the constructor directly; otherwise it passes the
 * mask to the defaults constructor, which it finds by reflection once and then caches. Writing
 * emits the keys in a fixed order, and the JSON keys displayText1 and displayText1Alignment map to
 * the properties displayText and displayTextAlignment.
 */
package com.allelin.sdui.sdk.uicomponent.component.miniinfocardcontainer.data

import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.ImageData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.unexpectedNull
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

public class MiniInfoCardDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MiniInfoCardData>() {
    /**
     * The index order here drives the when branches in fromJson: position 0 is contentId and
     * position 7 is showBorder, and bit n of the mask stands for the key at position n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contentId", "headline",
            "displayText1", "displayText1Alignment", "image", "imageAlignment", "backgroundColor",
            "showBorder")

    /**
     * One adapter serves all six string fields, for both reading and writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "contentId")

    private val nullableImageDataAdapter: JsonAdapter<ImageData?> =
            moshi.adapter(ImageData::class.java, emptySet(), "image")

    /**
     * Uses the primitive boolean type for the one field that may not be null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "showBorder")

    /**
     * Caches the reflective constructor; Volatile makes a stored value visible to other threads,
     * and a race can at most repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MiniInfoCardData>? = null

    override fun fromJson(reader: JsonReader): MiniInfoCardData {
        var contentId: String? = null
        var headline: String? = null
        var displayText1: String? = null
        var displayText1Alignment: String? = null
        var image: ImageData? = null
        var imageAlignment: String? = null
        var backgroundColor: String? = null
        // Starts as false, but a missing key leaves bit 7 set, so the defaults constructor ignores
        // this value and applies the property's own default.
        var showBorder: Boolean? = false
        // A value of -1 has every bit set, meaning every parameter still takes its default; each
        // key read clears its bit, and a repeated key overwrites the local and clears the same bit
        // again.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    contentId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    headline = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    displayText1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    displayText1Alignment = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    image = nullableImageDataAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    imageAlignment = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    backgroundColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    showBorder = booleanAdapter.fromJson(reader)
                    // A JSON null for showBorder fails the read instead of falling back to the
                    // default.
                    if (showBorder == null) {
                        throw unexpectedNull("showBorder", "showBorder", reader)
                    }
                    mask0 = mask0 and (1 shl 7).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returns -1 when the name is not among the options; skipping both
                    // the name and the value lets the next iteration start at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bits 0 to 7 are all clear, leaving 0xFFFFFF00, only when all eight keys were read. For
        // example, an object with just headline and showBorder clears bits 1 and 7 and leaves
        // 0xFFFFFF7D, so the reflective path runs with bits 0, 2, 3, 4, 5 and 6 still set.
        if (mask0 == 0xFFFFFF00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MiniInfoCardData(
                contentId = contentId,
                headline = headline,
                displayText = displayText1,
                displayTextAlignment = displayText1Alignment,
                image = image,
                imageAlignment = imageAlignment,
                backgroundColor = backgroundColor,
                showBorder = showBorder!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST", "RedundantSuppression", "KotlinArgumentsEitherAll")
            val localConstructor = this.constructorRef ?:
                MiniInfoCardData::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    ImageData::class.java, String::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            // The mask and a null marker follow the eight values; each bit still set makes the
            // constructor replace that argument with its default.
            return localConstructor.newInstance(
                contentId,
                headline,
                displayText1,
                displayText1Alignment,
                image,
                imageAlignment,
                backgroundColor,
                showBorder,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Emits the eight keys in the options order, using the JSON names for displayText and
     * displayTextAlignment; for the nullable fields, whether a null is written depends on the
     * writer.
     */
    override fun toJson(writer: JsonWriter, value: MiniInfoCardData?) {
        // A null value is rejected instead of being written as JSON null; wrapping the adapter
        // with nullSafe is how nulls are handled.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("contentId")
        nullableStringAdapter.toJson(writer, value.contentId)

        writer.name("headline")
        nullableStringAdapter.toJson(writer, value.headline)

        writer.name("displayText1")
        nullableStringAdapter.toJson(writer, value.displayText)

        writer.name("displayText1Alignment")
        nullableStringAdapter.toJson(writer, value.displayTextAlignment)

        writer.name("image")
        nullableImageDataAdapter.toJson(writer, value.image)

        writer.name("imageAlignment")
        nullableStringAdapter.toJson(writer, value.imageAlignment)

        writer.name("backgroundColor")
        nullableStringAdapter.toJson(writer, value.backgroundColor)

        writer.name("showBorder")
        booleanAdapter.toJson(writer, value.showBorder)

        writer.endObject()
    }

    /**
     * Preallocates 38 characters, the exact length of the result.
     */
    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("MiniInfoCardData").append(')')
    }
}
