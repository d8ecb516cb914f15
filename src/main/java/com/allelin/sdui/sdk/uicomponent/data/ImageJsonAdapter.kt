/*
 * Reads and writes Image as a JSON object whose one known key, imageUrl, is required and non-null.
 * An explicit null fails at the value through unexpectedNull, an absent key fails after the object
 * ends through missingProperty, and any other key is skipped with its value.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageJsonAdapter(moshi: Moshi) : JsonAdapter<Image>() {

    private val options = JsonReader.Options.of("imageUrl")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "imageUrl")

    override fun fromJson(reader: JsonReader): Image {
        reader.beginObject()
        var imageUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated imageUrl key overwrites the earlier value, so the last one wins.
                    imageUrl = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "imageUrl",
                        "imageUrl",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        if (imageUrl != null) {
            return Image(imageUrl)
        }
        throw Util.missingProperty("imageUrl", "imageUrl", reader)
    }

    override fun toJson(writer: JsonWriter, value_: Image?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageUrl")
        this.stringAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 27 is the length of GeneratedJsonAdapter(Image): 21 + 5 + 1.
        return buildString(27) { append("GeneratedJsonAdapter(").append("Image").append(")") }
    }
}
