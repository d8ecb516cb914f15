/*
 * Reads and writes SamplesResponse as a JSON object with one required "products" array, and hands
 * each element to the adapter Moshi supplies for List<SampleProductResponse>. fromJson walks the
 * object's names, skips any it does not know, and fails when products is absent or null. toJson
 * always writes the single products field.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SamplesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SamplesResponse>() {
    /**
     * selectName returns index 0 for "products" in this table and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("products")

    private val listOfSampleProductResponseAdapter: JsonAdapter<List<SampleProductResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SampleProductResponse::class.java),
            emptySet(),
            "products",
        )

    override fun fromJson(reader: JsonReader): SamplesResponse {
        // Stays null until a products key is seen, so after the loop null means the key was
        // absent.
        var products: List<SampleProductResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the products key appears twice, the later list overwrites the earlier one. An
                // explicit JSON null throws here instead of being stored.
                0 ->
                    products =
                        listOfSampleProductResponseAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "products",
                            "products",
                            reader,
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName consumes the unknown key and skipValue consumes its value, nested
                    // objects included. This keeps the reader on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SamplesResponse(
            products = products ?: throw missingProperty("products", "products", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SamplesResponse?,
    ) {
        // A null value can only be written by wrapping this adapter with nullSafe(), which handles
        // the null before this method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("products")
        listOfSampleProductResponseAdapter.toJson(writer, value_.products)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"SamplesResponse"})"
}
