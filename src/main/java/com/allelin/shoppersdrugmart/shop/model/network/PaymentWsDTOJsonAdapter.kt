/*
 * Reads and writes PaymentWsDTO as a JSON object in which every field is required. fromJson
 * collects each recognised key into a nullable local and rejects an explicit null right after
 * reading it. After the object closes, it rejects any field that never appeared, and only then
 * calls the constructor. toJson writes the seven fields in a fixed order. The string, boolean and
 * BillingAddress adapters are looked up once from the Moshi instance when this adapter is built.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentWsDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentWsDTO>() {

    /**
     * Index order matters here: selectName returns the position of the matched name, and branches
     * 0 to 6 in fromJson assume exactly this sequence.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("digitalPaymentDeviceDigits", "accountHolderName", "digitalPaymentMethod", "digitalPaymentCardType", "digitalPaymentToken", "isDigitalPayment", "billingAddress")

    /**
     * One string adapter serves all five string fields. The field name passed as the third
     * argument labels any error Moshi reports while resolving the adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "digitalPaymentDeviceDigits")

    /**
     * Uses the primitive boolean type, matching the non-null isDigitalPayment property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isDigitalPayment")

    /**
     * BillingAddress is resolved through Moshi, so its own adapter decides how the nested object
     * is parsed and written.
     */
    private val billingAddressAdapter: JsonAdapter<BillingAddress> = moshi.adapter(BillingAddress::class.java, emptySet(), "billingAddress")

    override fun toString(): String = "GeneratedJsonAdapter(PaymentWsDTO)"

    override fun fromJson(reader: JsonReader): PaymentWsDTO {
        reader.beginObject()
        var digitalPaymentDeviceDigits: String? = null
        var accountHolderName: String? = null
        var digitalPaymentMethod: String? = null
        var digitalPaymentCardType: String? = null
        var digitalPaymentToken: String? = null
        var isDigitalPayment: Boolean? = null
        var billingAddress: BillingAddress? = null
        while (reader.hasNext()) {
            // A repeated key is read again, and its last value is kept.
            when (reader.selectName(options)) {
                0 -> {
                    digitalPaymentDeviceDigits = stringAdapter.fromJson(reader)
                    if (digitalPaymentDeviceDigits == null) {
                        throw Util.unexpectedNull("digitalPaymentDeviceDigits", "digitalPaymentDeviceDigits", reader)
                    }
                }
                1 -> {
                    accountHolderName = stringAdapter.fromJson(reader)
                    if (accountHolderName == null) {
                        throw Util.unexpectedNull("accountHolderName", "accountHolderName", reader)
                    }
                }
                2 -> {
                    digitalPaymentMethod = stringAdapter.fromJson(reader)
                    if (digitalPaymentMethod == null) {
                        throw Util.unexpectedNull("digitalPaymentMethod", "digitalPaymentMethod", reader)
                    }
                }
                3 -> {
                    digitalPaymentCardType = stringAdapter.fromJson(reader)
                    if (digitalPaymentCardType == null) {
                        throw Util.unexpectedNull("digitalPaymentCardType", "digitalPaymentCardType", reader)
                    }
                }
                4 -> {
                    digitalPaymentToken = stringAdapter.fromJson(reader)
                    if (digitalPaymentToken == null) {
                        throw Util.unexpectedNull("digitalPaymentToken", "digitalPaymentToken", reader)
                    }
                }
                5 -> {
                    // For isDigitalPayment, both a JSON null and a missing key end in an
                    // exception, so false is never assumed as a default.
                    isDigitalPayment = booleanAdapter.fromJson(reader)
                    if (isDigitalPayment == null) {
                        throw Util.unexpectedNull("isDigitalPayment", "isDigitalPayment", reader)
                    }
                }
                6 -> {
                    billingAddress = billingAddressAdapter.fromJson(reader)
                    if (billingAddress == null) {
                        throw Util.unexpectedNull("billingAddress", "billingAddress", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run in declaration order after endObject. When several fields are absent,
        // the first one listed, digitalPaymentDeviceDigits, is the one reported.
        if (digitalPaymentDeviceDigits == null) {
            throw Util.missingProperty("digitalPaymentDeviceDigits", "digitalPaymentDeviceDigits", reader)
        }
        if (accountHolderName == null) {
            throw Util.missingProperty("accountHolderName", "accountHolderName", reader)
        }
        if (digitalPaymentMethod == null) {
            throw Util.missingProperty("digitalPaymentMethod", "digitalPaymentMethod", reader)
        }
        if (digitalPaymentCardType == null) {
            throw Util.missingProperty("digitalPaymentCardType", "digitalPaymentCardType", reader)
        }
        if (digitalPaymentToken == null) {
            throw Util.missingProperty("digitalPaymentToken", "digitalPaymentToken", reader)
        }
        if (isDigitalPayment == null) {
            throw Util.missingProperty("isDigitalPayment", "isDigitalPayment", reader)
        }
        // The value is copied into a non-null local once its check has passed, and that local is
        // what reaches the constructor.
        val temp_isDigitalPayment = isDigitalPayment
        if (billingAddress == null) {
            throw Util.missingProperty("billingAddress", "billingAddress", reader)
        }
        // Reached only when all seven values are present and non-null, so the constructor never
        // receives a placeholder.
        return PaymentWsDTO(
            digitalPaymentDeviceDigits = digitalPaymentDeviceDigits, 
            accountHolderName = accountHolderName, 
            digitalPaymentMethod = digitalPaymentMethod, 
            digitalPaymentCardType = digitalPaymentCardType, 
            digitalPaymentToken = digitalPaymentToken, 
            isDigitalPayment = temp_isDigitalPayment, 
            billingAddress = billingAddress
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentWsDTO?) {
        // A null value is refused outright. Callers that need to write null must wrap this adapter
        // with nullSafe, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("digitalPaymentDeviceDigits")
        stringAdapter.toJson(writer, value_.digitalPaymentDeviceDigits)
        writer.name("accountHolderName")
        stringAdapter.toJson(writer, value_.accountHolderName)
        writer.name("digitalPaymentMethod")
        stringAdapter.toJson(writer, value_.digitalPaymentMethod)
        writer.name("digitalPaymentCardType")
        stringAdapter.toJson(writer, value_.digitalPaymentCardType)
        writer.name("digitalPaymentToken")
        stringAdapter.toJson(writer, value_.digitalPaymentToken)
        writer.name("isDigitalPayment")
        booleanAdapter.toJson(writer, value_.isDigitalPayment)
        writer.name("billingAddress")
        // Hands the nested object to the BillingAddress adapter, so its fields appear inside
        // billingAddress in whatever form that adapter writes.
        billingAddressAdapter.toJson(writer, value_.billingAddress)
        writer.endObject()
    }
}
