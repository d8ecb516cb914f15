/*
 * Reads and writes AppliedVoucherResponse JSON with Moshi, using field adapters that are fetched
 * once from the supplied Moshi instance when the adapter is built. fromJson collects values into
 * nullable locals, accepting keys in any order. Once the object ends, it checks the required
 * fields and builds the response. toJson writes all nine keys in a fixed order. Keys not in the
 * options list are skipped, so extra JSON fields do not stop parsing.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AppliedVoucherResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppliedVoucherResponse>() {
    /**
     * The order here must match the when branches in fromJson: selectName returns 0 for
     * appliedValue through 8 for voucherCode, or -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appliedValue", "code",
        "description", "freeShipping", "name", "value", "valueFormatted", "valueString",
        "voucherCode")
    private val priceResponseAdapter: JsonAdapter<PriceResponse> =
        moshi.adapter(PriceResponse::class.java, emptySet(), "appliedValue")
    /**
     * This one adapter reads code, valueFormatted, valueString and voucherCode; a null from it is
     * turned into an error in fromJson rather than stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "code")
    /**
     * This adapter serves both description and name, the only two string fields allowed to be
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "freeShipping")
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "value")


    override fun fromJson(reader: JsonReader):
        AppliedVoucherResponse {
        // Every local starts as null, so after the loop a null means the key never appeared or,
        // for description and name, appeared with a null value.
        var appliedValue: PriceResponse? = null
        var code: String? = null
        var description: String? = null
        var freeShipping: Boolean? = null
        var name: String? = null
        var value__: Double? = null
        var valueFormatted: String? = null
        var valueString: String? = null
        var voucherCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites its earlier value, because each branch simply
            // reassigns the local.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field throws unexpectedNull at once, before
                // the rest of the object is read.
                0 -> appliedValue = priceResponseAdapter.fromJson(reader) ?:
                    throw unexpectedNull("appliedValue", "appliedValue", reader)
                1 -> code = stringAdapter.fromJson(reader) ?: throw unexpectedNull("code", "code",
                    reader)
                // No null check here, because description and name may be null in the model.
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> freeShipping = booleanAdapter.fromJson(reader) ?:
                    throw unexpectedNull("freeShipping", "freeShipping", reader)
                4 -> name = nullableStringAdapter.fromJson(reader)
                5 -> value__ = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("value__",
                    "value", reader)
                6 -> valueFormatted = stringAdapter.fromJson(reader) ?:
                    throw unexpectedNull("valueFormatted", "valueFormatted", reader)
                7 -> valueString = stringAdapter.fromJson(reader) ?:
                    throw unexpectedNull("valueString", "valueString", reader)
                8 -> voucherCode = stringAdapter.fromJson(reader) ?:
                    throw unexpectedNull("voucherCode", "voucherCode", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its value are both skipped, which leaves the reader at the next
                    // key or at the end of the object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required field still null here was missing from the object and raises
        // missingProperty. For example, JSON without voucherCode fails even when every other key
        // is present, while JSON without description yields a null description.
        return AppliedVoucherResponse(
            appliedValue = appliedValue ?: throw missingProperty("appliedValue", "appliedValue",
                reader),
            code = code ?: throw missingProperty("code", "code", reader),
            description = description,
            freeShipping = freeShipping ?: throw missingProperty("freeShipping", "freeShipping",
                reader),
            name = name,
            value = value__ ?: throw missingProperty("value__", "value", reader),
            valueFormatted = valueFormatted ?: throw missingProperty("valueFormatted",
                "valueFormatted", reader),
            valueString = valueString ?: throw missingProperty("valueString", "valueString",
                reader),
            voucherCode = voucherCode ?: throw missingProperty("voucherCode", "voucherCode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppliedVoucherResponse?) {
        // A null value is rejected; a caller that needs to write null must wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                "values.")
        }
        // Keys are written in the same order as the options list, and description and name are
        // passed to the nullable adapter so a null value is handed on rather than rejected.
        writer.beginObject()
        writer.name("appliedValue")
        priceResponseAdapter.toJson(writer, value_.appliedValue)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("freeShipping")
        booleanAdapter.toJson(writer, value_.freeShipping)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("value")
        doubleAdapter.toJson(writer, value_.value)
        writer.name("valueFormatted")
        stringAdapter.toJson(writer, value_.valueFormatted)
        writer.name("valueString")
        stringAdapter.toJson(writer, value_.valueString)
        writer.name("voucherCode")
        stringAdapter.toJson(writer, value_.voucherCode)
        writer.endObject()
    }

    /**
     * The capacity 44 equals the result's length: 21 characters for the prefix, 22 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("AppliedVoucherResponse").append(')')
    }
}
