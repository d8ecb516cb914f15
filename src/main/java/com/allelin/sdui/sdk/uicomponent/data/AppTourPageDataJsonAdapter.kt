/*
 * Converts AppTourPageData to and from a JSON object with "imageURL", "title" and "subtitle" keys,
 * mapping "imageURL" to the imageUrl property. All three keys are required: a JSON null fails when
 * it is read, and an absent key fails after the object ends. Unknown keys are skipped, and toJson
 * writes the three keys in a fixed order.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppTourPageDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppTourPageData>() {

    /**
     * Positions here are the selectName results matched below, and "imageURL" is the JSON
     * spelling, not the property name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("imageURL", "title", "subtitle")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "imageUrl")

    override fun toString(): String = "GeneratedJsonAdapter(AppTourPageData)"

    override fun fromJson(
        reader: JsonReader
    ): AppTourPageData {
        var imageUrl: String? = null
        var title: String? = null
        var subtitle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors name both the property, imageUrl, and the JSON key, imageURL, so the
                // failure can be traced from either side.
                0 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
                        "imageURL", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                2 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
                        "subtitle", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"imageURL":"a","title":"b"} reaches this point with subtitle still null,
        // so the call throws for subtitle.
        return AppTourPageData(
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageURL", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppTourPageData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writes the JSON spelling, so the output reads back through the same options.
        writer.name("imageURL")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.endObject()
    }
}
