/*
 * Converts a ProductDetailData.ProductMessage to and from a JSON object with two required string
 * keys, "iconType" and "text". fromJson reads the keys in any order, keeps the last value seen for
 * each, and skips any other key. Only after the closing brace does it check that both keys were
 * found. toJson always writes both keys in a fixed order.
 */
package com.allelin.sdui.sdk.uicomponent.component.productdetail.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ProductDetailData_ProductMessageJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDetailData.ProductMessage>() {
    /**
     * selectName returns a key's position in this table, so 0 means "iconType" and 1 means "text";
     * the when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("iconType", "text")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "iconType")

    /**
     * The capacity of 54 is exact: 21 characters for the prefix, 32 for the type name and 1 for
     * the closing parenthesis.
     */
    public override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(")
        append("ProductDetailData.ProductMessage")
        append(')')
    }

    public override fun fromJson(reader: JsonReader): ProductDetailData.ProductMessage {
        var iconType: String? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    iconType = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here at once rather than being treated as
                    // a missing key.
                    if (iconType == null) throw Util.unexpectedNull("iconType",
                            "iconType", reader)
                }
                1 -> {
                    text = stringAdapter.fromJson(reader)
                    if (text == null) throw Util.unexpectedNull("text", "text",
                            reader)
                }

                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object leaves its variable null and fails here, after the whole
        // object has been consumed.
        return ProductDetailData.ProductMessage(
            iconType = iconType ?: throw Util.missingProperty("iconType", "iconType", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ProductDetailData.ProductMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("iconType")
        stringAdapter.toJson(writer, value_.iconType)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
