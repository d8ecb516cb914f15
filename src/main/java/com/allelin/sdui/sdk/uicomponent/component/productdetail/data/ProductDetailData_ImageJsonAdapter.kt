/*
 * Maps JSON objects with keys url and altText to and from ProductDetailData.Image; url is
 * required, and altText may be null or absent.
 */
package com.allelin.sdui.sdk.uicomponent.component.productdetail.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductDetailData_ImageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductDetailData.Image>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "url",
            "altText",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "url",
        )

    /**
     * A nullable view of String used for altText, so a JSON null is stored rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "altText",
        )

    override fun toString(): String = "GeneratedJsonAdapter(ProductDetailData.Image)"

    /**
     * No mask is kept, so an absent altText stays null and is passed as null rather than replaced
     * by a default. Example: {"url":"a.png"} yields Image(url="a.png", altText=null), while a
     * missing or null url throws.
     */
    override fun fromJson(reader: JsonReader): ProductDetailData.Image {
        var url: String? = null
        var altText: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val _v = stringAdapter.fromJson(reader)
                    if (_v == null) throw Util.unexpectedNull("url", "url", reader)
                    url = _v
                }
                // Unlike url, a JSON null here is accepted and overwrites any earlier altText.
                1 -> altText = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ProductDetailData.Image(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            altText = altText,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductDetailData.Image?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("altText")
        nullableStringAdapter.toJson(writer, value_.altText)
        writer.endObject()
    }
}
