/*
 * Converts AppTourCarouselData to and from a JSON object with "nextButtonTitle" and
 * "backButtonTitle" keys. Both keys are required. A JSON null for either fails as soon as it is
 * read, and a key still unset when the object ends fails with a missing-property error. Unknown
 * keys are skipped, and toJson always writes both keys in a fixed order.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppTourCarouselDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppTourCarouselData>() {

    /**
     * The position of a name in this list is what selectName returns, so the when branches 0 and 1
     * must follow this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("nextButtonTitle", "backButtonTitle")

    /**
     * One String adapter serves both titles, although it is requested under the first property's
     * name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "nextButtonTitle")

    override fun toString(): String = "GeneratedJsonAdapter(AppTourCarouselData)"

    override fun fromJson(
        reader: JsonReader
    ): AppTourCarouselData {
        var nextButtonTitle: String? = null
        var backButtonTitle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> nextButtonTitle = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("nextButtonTitle", "nextButtonTitle", reader)
                1 -> backButtonTitle = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("backButtonTitle", "backButtonTitle", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked only after the whole object is consumed, so the order of keys
        // in the input does not matter.
        return AppTourCarouselData(
            nextButtonTitle = nextButtonTitle ?: throw Util.missingProperty("nextButtonTitle",
                    "nextButtonTitle", reader),
            backButtonTitle = backButtonTitle ?: throw Util.missingProperty("backButtonTitle",
                    "backButtonTitle", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppTourCarouselData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nextButtonTitle")
        stringAdapter.toJson(writer, value_.nextButtonTitle)
        writer.name("backButtonTitle")
        stringAdapter.toJson(writer, value_.backButtonTitle)
        writer.endObject()
    }
}
