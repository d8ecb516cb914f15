/*
 * Reads and writes ProductTileResponse as a JSON object whose only recognized key is data, and
 * hands the nested value to the ProductTileGridData adapter taken from Moshi. Other keys are
 * skipped. The result is built directly, since its single property has no default and needs no
 * mask.
 */
package com.allelin.sdui.sdk.uicomponent.component.producttilegrid.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductTileResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProductTileResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("data")

    private val productTileGridDataAdapter: JsonAdapter<ProductTileGridData> =
        moshi.adapter(ProductTileGridData::class.java, emptySet(), "productTileGridData")

    override fun fromJson(reader: JsonReader): ProductTileResponse {
        var productTileGridData: ProductTileGridData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors name the Kotlin property productTileGridData and the JSON key data
                // separately; a null data value fails here.
                0 -> productTileGridData =
                    productTileGridDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "productTileGridData",
                        "data",
                        reader,
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without data fails after endObject with missingProperty; if data appears more
        // than once, the last value wins.
        return ProductTileResponse(
            productTileGridData = productTileGridData ?: throw Util.missingProperty(
                "productTileGridData",
                "data",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ProductTileResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        productTileGridDataAdapter.toJson(writer, value.productTileGridData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProductTileResponse)"
}
