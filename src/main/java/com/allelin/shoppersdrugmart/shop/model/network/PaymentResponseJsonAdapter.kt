/*
 * Reads and writes PaymentResponse as a JSON object. fromJson walks the object once, matching each
 * key against the options table and holding each value in a local, then checks the two required
 * fields and builds the instance. toJson writes all seven fields in a fixed order. The per-type
 * adapters are fetched from the Moshi instance once, at construction, and reused on every call.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class PaymentResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentResponse>() {

    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this exact order. Reordering or inserting a name shifts every later
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("paymentType", "id", "cardNumber", "encryptedPin", "encryptionKeyVersion", "amountToBeCharged", "balanceAvailable")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "paymentType")

    /**
     * This adapter is obtained the same way as stringAdapter. Whether a string is required or
     * optional depends only on whether fromJson checks the result for null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "cardNumber")

    /**
     * Uses the boxed Integer type so that a JSON null comes back as null instead of failing as a
     * primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "encryptionKeyVersion")

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java, emptySet(), "amountToBeCharged")

    override fun toString(): String = "GeneratedJsonAdapter(PaymentResponse)"

    override fun fromJson(reader: JsonReader): PaymentResponse {
        reader.beginObject()
        var paymentType: String? = null
        var id: String? = null
        var cardNumber: String? = null
        var encryptedPin: String? = null
        var encryptionKeyVersion: Int? = null
        var amountToBeCharged: BigDecimal? = null
        var balanceAvailable: BigDecimal? = null
        while (reader.hasNext()) {
            // A key that appears more than once is read each time and its last value wins, even
            // when that later value is null for an optional field.
            when (reader.selectName(options)) {
                0 -> {
                    paymentType = stringAdapter.fromJson(reader)
                    // Rejects an explicit JSON null for a required field as soon as it is read,
                    // before the rest of the object is consumed.
                    if (paymentType == null) {
                        throw Util.unexpectedNull("paymentType", "paymentType", reader)
                    }
                }
                1 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                2 -> cardNumber = nullableStringAdapter.fromJson(reader)
                3 -> encryptedPin = nullableStringAdapter.fromJson(reader)
                4 -> encryptionKeyVersion = nullableIntAdapter.fromJson(reader)
                5 -> amountToBeCharged = nullableBigDecimalAdapter.fromJson(reader)
                6 -> balanceAvailable = nullableBigDecimalAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared is reported only after the whole object is consumed.
        // paymentType is checked first, so an object missing both keys reports paymentType.
        if (paymentType == null) {
            throw Util.missingProperty("paymentType", "paymentType", reader)
        }
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        return PaymentResponse(
            paymentType = paymentType,
            id = id,
            cardNumber = cardNumber,
            encryptedPin = encryptedPin,
            encryptionKeyVersion = encryptionKeyVersion,
            amountToBeCharged = amountToBeCharged,
            balanceAvailable = balanceAvailable
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentType")
        stringAdapter.toJson(writer, value_.paymentType)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("cardNumber")
        // Whether a null optional field is written as null or left out depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.cardNumber)
        writer.name("encryptedPin")
        nullableStringAdapter.toJson(writer, value_.encryptedPin)
        writer.name("encryptionKeyVersion")
        nullableIntAdapter.toJson(writer, value_.encryptionKeyVersion)
        writer.name("amountToBeCharged")
        nullableBigDecimalAdapter.toJson(writer, value_.amountToBeCharged)
        writer.name("balanceAvailable")
        nullableBigDecimalAdapter.toJson(writer, value_.balanceAvailable)
        writer.endObject()
    }
}
