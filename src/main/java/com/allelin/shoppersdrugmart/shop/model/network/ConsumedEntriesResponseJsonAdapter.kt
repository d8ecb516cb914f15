/*
 * Converts ConsumedEntriesResponse to and from a JSON object with four keys. fromJson accepts the
 * keys in any order and keeps each value in a nullable local. It builds the model only after the
 * object closes. toJson writes all four keys in a fixed order. adjustedUnitPrice, orderEntryNumber
 * and quantity fail on an explicit null or when absent, while code may be null or missing.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

public class ConsumedEntriesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ConsumedEntriesResponse>() {
    /**
     * Each name's index here is the branch number in fromJson: 0 adjustedUnitPrice, 1 code, 2
     * orderEntryNumber, 3 quantity. Reordering this list without the branches would put values in
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("adjustedUnitPrice", "code", 
            "orderEntryNumber", "quantity")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
            moshi.adapter<BigDecimal>(BigDecimal::class.java, emptySet(), "adjustedUnitPrice")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "code")

    /**
     * This one Int adapter serves both orderEntryNumber and quantity.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter<Int>(Int::class.java, emptySet(), "orderEntryNumber")

    public override fun fromJson(reader: JsonReader): ConsumedEntriesResponse {
        var adjustedUnitPrice: BigDecimal? = null
        var code: String? = null
        var orderEntryNumber: Int? = null
        var quantity: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a non-null field throws here, naming the property and
                // reader path, before the absence check below is reached.
                0 -> adjustedUnitPrice = bigDecimalAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("adjustedUnitPrice",
                        "adjustedUnitPrice", reader)
                1 -> code = nullableStringAdapter.fromJson(reader)
                2 -> orderEntryNumber = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("orderEntryNumber",
                        "orderEntryNumber", reader)
                3 -> quantity = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("quantity", "quantity", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discarding the value as well keeps the reader on the next key, so extra keys
                    // in the payload are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and throws missingProperty here. A
        // repeated key keeps its last value.
        return ConsumedEntriesResponse(
            adjustedUnitPrice = adjustedUnitPrice ?: throw
                    Util.missingProperty("adjustedUnitPrice", "adjustedUnitPrice",
                    reader),
            code = code,
            orderEntryNumber = orderEntryNumber ?: throw
                    Util.missingProperty("orderEntryNumber", "orderEntryNumber",
                    reader),
            quantity = quantity ?: throw Util.missingProperty("quantity",
                    "quantity", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ConsumedEntriesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("adjustedUnitPrice")
        bigDecimalAdapter.toJson(writer, value_.adjustedUnitPrice)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("orderEntryNumber")
        intAdapter.toJson(writer, value_.orderEntryNumber)
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the model; 45 is only the initial buffer capacity.
     */
    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ConsumedEntriesResponse").append(')')
    }
}
