/*
 * Reads and writes CartErrorResponse JSON with Moshi, passing the single errors key through a list
 * adapter for BeautyErrorResponse. fromJson skips every other key. Because errors is optional, a
 * missing key and a JSON null both give a response whose errors is null.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CartErrorResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CartErrorResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("errors")

    /**
     * The parameterized type List<BeautyErrorResponse> lets Moshi resolve the element adapter, and
     * the result may be null.
     */
    private val nullableListOfBeautyErrorResponseAdapter: JsonAdapter<List<BeautyErrorResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                BeautyErrorResponse::class.java,
            ),
            emptySet(),
            "errors",
        )

    override fun fromJson(reader: JsonReader): CartErrorResponse {
        var errors: List<BeautyErrorResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated errors key keeps the last list read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> errors = nullableListOfBeautyErrorResponseAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // There are no required properties, so even an empty object {} yields a response.
        return CartErrorResponse(errors = errors)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CartErrorResponse?,
    ) {
        // A null root value is rejected; nullSafe() is the way to emit JSON null for it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errors")
        nullableListOfBeautyErrorResponseAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(39) { append("GeneratedJsonAdapter(").append("CartErrorResponse").append(')') }
}
