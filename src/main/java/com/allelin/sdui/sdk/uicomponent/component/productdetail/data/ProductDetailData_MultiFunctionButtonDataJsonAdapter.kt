/*
 * Maps JSON objects with keys type and data to and from ProductDetailData.MultiFunctionButtonData,
 * delegating the nested data object to the adapter Moshi supplies for MultiFunctionData. Both
 * values are required, so there is no mask and no reflective constructor; any absent or null key
 * throws.
 */
package com.allelin.sdui.sdk.uicomponent.component.productdetail.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductDetailData_MultiFunctionButtonDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductDetailData.MultiFunctionButtonData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "type",
            "data",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "type",
        )

    /**
     * Requested from Moshi when this adapter is built, so construction fails if Moshi cannot
     * supply an adapter for MultiFunctionData.
     */
    private val multiFunctionDataAdapter: JsonAdapter<ProductDetailData.MultiFunctionButtonData.MultiFunctionData> =
        moshi.adapter(
            ProductDetailData.MultiFunctionButtonData.MultiFunctionData::class.java,
            emptySet(),
            "data",
        )

    override fun toString(): String = "GeneratedJsonAdapter(ProductDetailData.MultiFunctionButtonData)"

    override fun fromJson(reader: JsonReader): ProductDetailData.MultiFunctionButtonData {
        var type: String? = null
        var data: ProductDetailData.MultiFunctionButtonData.MultiFunctionData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val _v = stringAdapter.fromJson(reader)
                    if (_v == null) throw Util.unexpectedNull("type", "type", reader)
                    type = _v
                }
                1 -> {
                    val _v = multiFunctionDataAdapter.fromJson(reader)
                    // Errors report the property as data_ and the JSON key as data, matching the
                    // two name arguments Util takes.
                    if (_v == null) throw Util.unexpectedNull("data_", "data", reader)
                    data = _v
                }
                -1 -> {
                    // Unknown keys are skipped whole by skipValue, including any nested objects or
                    // arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The arguments are checked in order, so when both keys are missing the error names type.
        return ProductDetailData.MultiFunctionButtonData(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductDetailData.MultiFunctionButtonData?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("data")
        multiFunctionDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
