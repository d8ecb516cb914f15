package com.allelin.shoppersdrugmart.shop.model.network

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshi.Types

class CartErrorResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CartErrorResponse>() {
    /**
     * "errors" is index 0 in the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("errors")

    private val nullableListOfBeautyErrorResponseAdapter: JsonAdapter<List<BeautyErrorResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                BeautyErrorResponse::class.java,
            ),
            emptySet(),
            "errors",
        )

    /**
     * No field is required, so an empty object gives errors = null and every accessor returns "".
     * If a key repeats, the last value wins.
     */
    override fun fromJson(reader: JsonReader): CartErrorResponse {
        var errors: List<BeautyErrorResponse>? = null
        reader.b()
        while (reader.hasNext()) {
            when (reader.E(options)) {
                -1 -> {
                    reader.I()
                    reader.s()
                }
                0 -> errors = nullableListOfBeautyErrorResponseAdapter.fromJson(reader)
            }
        }
        reader.d()
        // An absent "errors" key and an explicit null both produce null.
        return CartErrorResponse(errors = errors)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CartErrorResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.i("errors")
        nullableListOfBeautyErrorResponseAdapter.toJson(writer, value_.errors)
        writer.f()
    }

    /**
     * The capacity of 39 is 21 + 17 ("CartErrorResponse") + 1.
     */
    override fun toString(): String =
        buildString(39) { append("GeneratedJsonAdapter(").append("CartErrorResponse").append(')') }
}
