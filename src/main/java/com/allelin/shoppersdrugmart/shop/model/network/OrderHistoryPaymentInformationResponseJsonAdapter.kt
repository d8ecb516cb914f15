/*
 * Reads and writes OrderHistoryPaymentInformationResponse as a JSON object with the keys
 * cardNumber and cardType, both optional. Values pass through a string adapter and a
 * CardTypeResponse adapter resolved once from Moshi.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.allelin.shoppersdrugmart.account.model.CardTypeResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderHistoryPaymentInformationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrderHistoryPaymentInformationResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("cardNumber", "cardType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "cardNumber")

    private val nullableCardTypeResponseAdapter: JsonAdapter<CardTypeResponse?> = moshi.adapter(CardTypeResponse::class.java, emptySet(), "cardType")


    /**
     * Unknown keys are skipped, and absent or null keys leave their field null, so even an empty
     * object {} yields a response with both fields null; no key here can cause a missing-property
     * error.
     */
    override fun fromJson(reader: JsonReader): OrderHistoryPaymentInformationResponse {
        var cardNumber: String? = null
        var cardType: CardTypeResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cardNumber = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    cardType = nullableCardTypeResponseAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderHistoryPaymentInformationResponse(cardNumber = cardNumber, cardType = cardType)
    }

    /**
     * Both keys are written in a fixed order; null fields reach the nullable adapters as JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: OrderHistoryPaymentInformationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardNumber")
        nullableStringAdapter.toJson(writer, value_.cardNumber)
        writer.name("cardType")
        nullableCardTypeResponseAdapter.toJson(writer, value_.cardType)
        writer.endObject()
    }

    /**
     * Capacity 60 equals the result length: 21 characters for "GeneratedJsonAdapter(", 38 for the
     * class name and 1 for the parenthesis.
     */
    override fun toString(): String {
        return buildString(60) {
            append("GeneratedJsonAdapter(").append("OrderHistoryPaymentInformationResponse").append(')')
        }
    }

}
