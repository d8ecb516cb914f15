/*
 * Reads and writes CellData as a JSON object with the keys variantId, content and
 * contentAlignment. fromJson stores each known key in a local, skips any other key, then builds
 * CellData, throwing when a required string is null or absent. toJson writes the same three keys
 * in order. The derived variant is not written, because CellData recomputes it from variantId.
 */
package com.allelin.sdui.sdk.uicomponent.component.table.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CellDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CellData>() {
    /**
     * The index order here must match the branches in fromJson: 0 is variantId, 1 is content and 2
     * is contentAlignment. selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("variantId", "content",
        "contentAlignment")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "variantId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "contentAlignment")


    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("CellData").append(')')
    }

    override fun fromJson(reader: JsonReader): CellData {
        var variantId: String? = null
        var content: String? = null
        // Starting at LEFT repeats the constructor default, so an absent key yields LEFT while an
        // explicit JSON null yields null.
        var contentAlignment: String? = "LEFT"
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    variantId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variantId",
                        "variantId", reader)
                }
                1 -> {
                    content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                        "content", reader)
                }
                2 -> contentAlignment = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields don't
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked only after the whole object is read, so a missing variantId or
        // content throws here rather than inside the loop.
        return CellData(
            variantId = variantId ?: throw Util.missingProperty("variantId", "variantId", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader),
            contentAlignment = contentAlignment
        )
    }

    override fun toJson(writer: JsonWriter, value_: CellData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("variantId")
        stringAdapter.toJson(writer, value_.variantId)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("contentAlignment")
        nullableStringAdapter.toJson(writer, value_.contentAlignment)
        writer.endObject()
    }
}
