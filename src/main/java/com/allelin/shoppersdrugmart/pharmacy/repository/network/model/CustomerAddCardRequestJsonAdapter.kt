/*
 * Converts CustomerAddCardRequest to and from a JSON object with Moshi. fromJson gathers the six
 * keys in any order into nullable locals, skips unknown keys, and builds the object once the
 * object has been fully read. Five fields are required and must not be null, while cardDetails
 * accepts both null and absence. toJson writes all six keys back in declaration order, and one
 * string adapter serves operation, token and userId.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerAddCardRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerAddCardRequest>() {

    /**
     * Key order fixes the selectName indexes: 0 for billingAddress through 5 for userId, and -1
     * for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "billingAddress", "paymentExpiry", "operation", "token", "cardDetails",
        "userId"
    )

    private val billingAddressRequestAdapter: JsonAdapter<BillingAddressRequest> =
        moshi.adapter(
            BillingAddressRequest::class.java,
            emptySet(), "billingAddress"
        )

    private val paymentExpiryRequestAdapter: JsonAdapter<PaymentExpiryRequest> =
        moshi.adapter(
            PaymentExpiryRequest::class.java,
            emptySet(), "paymentExpiry"
        )

    /**
     * Shared by operation, token and userId even though it is requested under the name operation.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "operation")

    /**
     * Its result is stored as is at the cardDetails key, so a JSON null leaves cardDetails null
     * instead of throwing.
     */
    private val nullableCardDetailsRequestAdapter: JsonAdapter<CardDetailsRequest?> =
        moshi.adapter(
            CardDetailsRequest::class.java,
            emptySet(), "cardDetails"
        )

    override fun fromJson(reader: JsonReader): CustomerAddCardRequest {
        var billingAddress: BillingAddressRequest? = null
        var paymentExpiry: PaymentExpiryRequest? = null
        var operation: String? = null
        var token: String? = null
        var userId: String? = null
        var cardDetails: CardDetailsRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // JSON never fail the decode.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required key throws unexpectedNull right away; a key that is
                // missing altogether is caught only after the loop.
                0 -> billingAddress = billingAddressRequestAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "billingAddress", "billingAddress", reader
                    )
                1 -> paymentExpiry = paymentExpiryRequestAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "paymentExpiry", "paymentExpiry", reader
                    )
                2 -> operation = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "operation", "operation", reader
                    )
                3 -> token = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "token", "token", reader
                    )
                // Neither null nor absence is an error here: both leave cardDetails null.
                4 -> cardDetails = nullableCardDetailsRequestAdapter.fromJson(reader)
                5 -> userId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "userId", "userId", reader
                    )
            }
        }
        reader.endObject()
        // Required keys are checked in argument order, so for an empty object the error names
        // billingAddress. A repeated key keeps its last value.
        return CustomerAddCardRequest(
            billingAddress = billingAddress ?: throw Util.missingProperty(
                "billingAddress",
                "billingAddress",
                reader
            ),
            paymentExpiry = paymentExpiry ?: throw Util.missingProperty(
                "paymentExpiry",
                "paymentExpiry",
                reader
            ),
            operation = operation ?: throw Util.missingProperty(
                "operation", "operation", reader
            ),
            token = token ?: throw Util.missingProperty("token", "token", reader),
            cardDetails = cardDetails, userId = userId ?: throw Util.missingProperty(
                "userId",
                "userId", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: CustomerAddCardRequest?) {
        // A null value is rejected rather than written as JSON null; wrapping the adapter with
        // nullSafe() is the way to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including cardDetails when it is null; whether that null appears
        // in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("billingAddress")
        billingAddressRequestAdapter.toJson(writer, value.billingAddress)
        writer.name("paymentExpiry")
        paymentExpiryRequestAdapter.toJson(writer, value.paymentExpiry)
        writer.name("operation")
        stringAdapter.toJson(writer, value.operation)
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("cardDetails")
        nullableCardDetailsRequestAdapter.toJson(writer, value.cardDetails)
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(44) { append("GeneratedJsonAdapter(CustomerAddCardRequest)") }
    }
}
