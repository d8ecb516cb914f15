/*
 * Reads and writes SalesfloorCommissionRequest JSON, where cashierId and storeId must both be
 * present and non-null. The two kinds of violation fail at different times. A JSON null fails as
 * soon as its value is read, while an absent key fails only after the whole object has been
 * consumed.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SalesfloorCommissionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SalesfloorCommissionRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("cashierId", "storeId")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "cashierId")

    override fun fromJson(reader: JsonReader): SalesfloorCommissionRequest {
        var cashierId: String? = null
        var storeId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A literal null fails here through unexpectedNull, which names the property and
                // the reader's current path.
                0 -> cashierId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cashierId", "cashierId", reader)
                1 -> storeId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("storeId", "storeId", reader)
            }
        }
        reader.endObject()
        // A key never seen leaves its local null and triggers missingProperty; when both keys are
        // absent, only cashierId is reported because it is checked first.
        return SalesfloorCommissionRequest(
            cashierId = cashierId ?: throw Util.missingProperty("cashierId", "cashierId", reader),
            storeId = storeId ?: throw Util.missingProperty("storeId", "storeId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SalesfloorCommissionRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cashierId")
        stringAdapter.toJson(writer, value_.cashierId)
        writer.name("storeId")
        stringAdapter.toJson(writer, value_.storeId)
        writer.endObject()
    }

    override fun toString(): String {
        // 49 is the exact length: 21 for the prefix, 27 for the class name and 1 for the
        // parenthesis.
        return buildString(49) {
            append("GeneratedJsonAdapter(").append("SalesfloorCommissionRequest").append(')')
        }
    }
}
