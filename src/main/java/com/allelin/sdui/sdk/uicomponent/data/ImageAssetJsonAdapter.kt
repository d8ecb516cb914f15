/*
 * Converts ImageAsset to and from a JSON object with eight string fields, one per constructor
 * parameter. fromJson reads keys in any order and records in a bit mask which ones appeared. It
 * then picks between the plain constructor and Kotlin's default-argument constructor, whose
 * reflective lookup is cached in constructorRef across calls. toJson writes all eight keys in a
 * fixed order, nulls included.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageAssetJsonAdapter(moshi: Moshi) : JsonAdapter<ImageAsset>() {

    /**
     * The index in this list is what selectName returns, and each index owns one mask bit, so this
     * order must match the when branches below and the bits they clear.
     */
    private val options = JsonReader.Options.of(
        "url", "altText", "smallUrl", "mediumUrl", "largeUrl", "smallRetinaUrl", "mediumRetinaUrl", "largeRetinaUrl"
    )

    /**
     * One adapter serves all eight fields and its result is stored without a null check, so an
     * explicit JSON null leaves the field null yet still counts as present in the mask.
     */
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "url")

    /**
     * Filled lazily by the first fromJson call that finds a key missing; Volatile publishes it to
     * other threads, and two threads racing here only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ImageAsset>? = null

    override fun fromJson(reader: JsonReader): ImageAsset {
        // Read once into a local so the volatile field is not reread during the call.
        var constructorRef = this.constructorRef
        var smallUrl = null as String?
        var mediumUrl = null as String?
        var largeUrl = null as String?
        var smallRetinaUrl = null as String?
        var mediumRetinaUrl = null as String?
        var largeRetinaUrl = null as String?
        reader.beginObject()
        // Starts with every bit set; bit n stands for option n and stays set while that key is
        // absent.
        var mask = -1
        var url = null as String?
        var altText = null as String?
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = this.nullableStringAdapter.fromJson(reader)
                    // -2 clears bit 0; the later branches clear bits 1 to 7 with -3, -5, -9 and so
                    // on up to -129.
                    mask = mask and -2
                }
                1 -> {
                    altText = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and -3
                }
                2 -> {
                    smallUrl = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and -5
                }
                3 -> {
                    mediumUrl = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and -9
                }
                4 -> {
                    largeUrl = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and -17
                }
                5 -> {
                    smallRetinaUrl = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and -33
                }
                6 -> {
                    mediumRetinaUrl = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and -65
                }
                7 -> {
                    largeRetinaUrl = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and -129
                }
            }
        }
        reader.endObject()
        // -256 has the low eight bits cleared, meaning every key appeared and no defaults are
        // needed; a repeated key clears the same bit again and its last value wins.
        if (mask == -256) {
            return ImageAsset(url, altText, smallUrl, mediumUrl, largeUrl, smallRetinaUrl, mediumRetinaUrl, largeRetinaUrl)
        }
        if (constructorRef == null) {
            // The synthetic constructor takes the eight values plus the mask and a marker, and
            // each set bit makes it use that parameter's declared default. For JSON with only url
            // and altText, mask is -1 and -2 and -3 = -4, so bits 2 to 7 stay set and the six size
            // URLs get defaults.
            constructorRef = ImageAsset::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
        }
        return constructorRef.newInstance(
            url, altText, smallUrl, mediumUrl, largeUrl, smallRetinaUrl, mediumRetinaUrl, largeRetinaUrl, mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ImageAsset?) {
        // A null ImageAsset is rejected instead of being written as JSON null; callers needing
        // that wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        this.nullableStringAdapter.toJson(
            writer,
            value_.url
        )
        writer.name("altText")
        this.nullableStringAdapter.toJson(
            writer,
            value_.altText
        )
        writer.name("smallUrl")
        this.nullableStringAdapter.toJson(
            writer,
            value_.smallUrl
        )
        writer.name("mediumUrl")
        this.nullableStringAdapter.toJson(
            writer,
            value_.mediumUrl
        )
        writer.name("largeUrl")
        this.nullableStringAdapter.toJson(
            writer,
            value_.largeUrl
        )
        writer.name("smallRetinaUrl")
        this.nullableStringAdapter.toJson(
            writer,
            value_.smallRetinaUrl
        )
        writer.name("mediumRetinaUrl")
        this.nullableStringAdapter.toJson(
            writer,
            value_.mediumRetinaUrl
        )
        writer.name("largeRetinaUrl")
        this.nullableStringAdapter.toJson(
            writer,
            value_.largeRetinaUrl
        )
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 32 is exactly the length of GeneratedJsonAdapter(ImageAsset): 21 + 10 + 1.
        return buildString(32) { append("GeneratedJsonAdapter(").append("ImageAsset").append(")") }
    }
}
