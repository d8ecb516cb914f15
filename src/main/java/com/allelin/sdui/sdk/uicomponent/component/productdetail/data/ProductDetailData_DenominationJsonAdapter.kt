/*
 * Maps a JSON object with the single key temp to and from ProductDetailData.Denomination.
 */
package com.allelin.sdui.sdk.uicomponent.component.productdetail.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductDetailData_DenominationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductDetailData.Denomination>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "temp",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "temp",
        )

    override fun toString(): String = "GeneratedJsonAdapter(ProductDetailData.Denomination)"

    /**
     * temp is required in both directions of failure: a JSON null throws unexpectedNull at the
     * read, and an absent key throws missingProperty at construction. If temp repeats, the last
     * value wins.
     */
    override fun fromJson(reader: JsonReader): ProductDetailData.Denomination {
        var temp: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val _v = stringAdapter.fromJson(reader)
                    if (_v == null) throw Util.unexpectedNull(
                        "temp",
                        "temp",
                        reader,
                    )
                    temp = _v
                }
                -1 -> {
                    // Unknown keys are consumed as name and value so reading resumes at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ProductDetailData.Denomination(
            temp = temp ?: throw Util.missingProperty("temp", "temp", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductDetailData.Denomination?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("temp")
        stringAdapter.toJson(writer, value_.temp)
        writer.endObject()
    }
}
