/*
 * Reads and writes OrderErrorResponse as a JSON object, using one String adapter for both fields.
 * fromJson gathers each known key into a nullable local and skips unknown keys. It builds the
 * object only after the closing brace, so a missing or null key fails with a JsonDataException.
 * toJson writes both keys in a fixed order.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderErrorResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderErrorResponse>() {

    /**
     * selectName returns the index into this list, so 0 means "error" and 1 means
     * "error_description"; the order must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error", "error_description")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "error"
    )

    override fun fromJson(reader: JsonReader): OrderErrorResponse {
        var error: String? = null
        var errorDescription: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> error = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("error", "error", reader)
                1 -> errorDescription = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "errorDescription",
                        "error_description",
                        reader
                    )
                -1 -> {
                    // A key not in options has its name and value dropped, so extra fields such as
                    // {"code":5} are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared leaves its local null, and that is reported here as a missing
        // property rather than as an explicit null.
        return OrderErrorResponse(
            error = error
                ?: throw Util.missingProperty("error", "error", reader),
            errorDescription = errorDescription
                ?: throw Util.missingProperty(
                    "errorDescription",
                    "error_description",
                    reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        stringAdapter.toJson(writer, value_.error)
        writer.name("error_description")
        stringAdapter.toJson(writer, value_.errorDescription)
        writer.endObject()
    }

    /**
     * 40 is exactly the length of "GeneratedJsonAdapter(OrderErrorResponse)", which is 21 + 18 + 1
     * characters.
     */
    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(")
            append("OrderErrorResponse")
            append(')')
        }
}
