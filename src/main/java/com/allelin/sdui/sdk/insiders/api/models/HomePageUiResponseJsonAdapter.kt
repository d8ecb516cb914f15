/*
 * Reads and writes HomePageUiResponse as a JSON object whose three keys, slug, headline and
 * layout, are all required. fromJson walks the object once and matches each name against the
 * options table. It hands each value to the String or PageLayout adapter and builds the response
 * only after the object closes. toJson writes the same three keys in a fixed order.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.allelin.sdui.sdk.uicomponent.core.models.PageLayout
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class HomePageUiResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HomePageUiResponse>() {
    /**
     * Indices 0, 1 and 2 must line up with the branches in fromJson, or values land in the wrong
     * fields.
     */
    private val options = JsonReader.Options.of("slug", "headline", "layout")
    /**
     * One String adapter serves both slug and headline.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "slug")
    private val pageLayoutAdapter = moshi.adapter<PageLayout>(PageLayout::class.java, emptySet(), "layout")

    override fun toString(): String = "GeneratedJsonAdapter(HomePageUiResponse)"

    override fun fromJson(reader: JsonReader): HomePageUiResponse {
        var slug: String? = null
        var headline: String? = null
        var layout: PageLayout? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, while an absent key fails later as a
                // missing property. A repeated key overwrites the earlier value.
                0 -> slug = stringAdapter.fromJson(reader) ?: throw unexpectedNull("slug", "slug", reader)
                1 -> headline = stringAdapter.fromJson(reader) ?: throw unexpectedNull("headline", "headline", reader)
                2 -> layout = pageLayoutAdapter.fromJson(reader) ?: throw unexpectedNull("layout", "layout", reader)
                -1 -> {
                    // Unknown keys are skipped, name and value, so extra fields in the JSON do not
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return HomePageUiResponse(
            slug = slug ?: throw missingProperty("slug", "slug", reader),
            headline = headline ?: throw missingProperty("headline", "headline", reader),
            layout = layout ?: throw missingProperty("layout", "layout", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HomePageUiResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.name("headline")
        stringAdapter.toJson(writer, value_.headline)
        writer.name("layout")
        pageLayoutAdapter.toJson(writer, value_.layout)
        writer.endObject()
    }
}
