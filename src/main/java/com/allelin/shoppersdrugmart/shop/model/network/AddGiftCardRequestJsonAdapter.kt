package com.allelin.shoppersdrugmart.shop.model.network

import bs.JsonAdapter
import bs.JsonReader
import bs.JsonWriter
import bs.Moshi
import ds.Util

/**
 * Maps the four gift-card fields; indexes 0 to 3 follow the order of the options list.
 */
class AddGiftCardRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AddGiftCardRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.a("paymentMethodType", "cardNumber", "encryptedPin", "encryptionKeyVersion")

    private val stringAdapter: JsonAdapter<String> =
        moshi.b(String::class.java, emptySet(), "paymentMethodType")

    /**
     * encryptionKeyVersion is read as a non-null Int, so a null value fails at once instead of
     * defaulting to zero.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.b(Int::class.java, emptySet(), "encryptionKeyVersion")

    override fun fromJson(reader: JsonReader): AddGiftCardRequest?{
        reader.b()
        var paymentMethodType: String? = null
        var cardNumber: String? = null
        var encryptedPin: String? = null
        var encryptionKeyVersion: Int? = null

        // A repeated key overwrites the earlier value, so the last one wins.
        while (reader.hasNext()) {
            when (reader.E(options)) {
                -1 -> {
                    reader.I()
                    reader.s()
                }
                0 -> {
                    paymentMethodType = stringAdapter.fromJson(reader)
                    // A key given as null fails here; a key that is absent fails after the loop
                    // with a different error.
                    if(paymentMethodType == null){
                        throw Util.m("paymentMethodType", "paymentMethodType", reader)
                    }
                }
                1 -> {
                    cardNumber = stringAdapter.fromJson(reader)
                    if(cardNumber == null){
                        throw Util.m("cardNumber", "cardNumber", reader)                    }
                }
                2 -> {
                    encryptedPin = stringAdapter.fromJson(reader)
                    if(encryptedPin == null){
                        throw Util.m("encryptedPin", "encryptedPin", reader)                    }
                }
                3 -> {
                    encryptionKeyVersion = intAdapter.fromJson(reader)
                    if(encryptionKeyVersion == null){
                        throw Util.m("encryptionKeyVersion", "encryptionKeyVersion", reader)
                    }
                }
            }
        }

        reader.d()
        // Checks run in declaration order, so only the first missing field is reported.
        if(paymentMethodType == null){
            throw Util.g("paymentMethodType", "paymentMethodType", reader)
        }
        if(cardNumber == null){
            throw Util.g("cardNumber", "cardNumber", reader)
        }
        if(encryptedPin == null){
            throw Util.g("encryptedPin", "encryptedPin", reader)
        }
        if(encryptionKeyVersion == null){
            throw Util.g("encryptionKeyVersion", "encryptionKeyVersion", reader)
        }

        return AddGiftCardRequest(paymentMethodType, cardNumber, encryptedPin, encryptionKeyVersion)
    }

    override fun toJson(writer: JsonWriter, value_: AddGiftCardRequest?) {
        // Writing a null request throws instead of emitting JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.apply {
            b()
            i("paymentMethodType")
            stringAdapter.toJson(this, value_.paymentMethodType)
            i("cardNumber")
            stringAdapter.toJson(this, value_.cardNumber)
            i("encryptedPin")
            stringAdapter.toJson(this, value_.encryptedPin)
            i("encryptionKeyVersion")
            intAdapter.toJson(this, value_.encryptionKeyVersion)
            f()
        }
    }

    /**
     * Capacity 40 is "GeneratedJsonAdapter(" (21) + "AddGiftCardRequest" (18) + ")" (1).
     */
    override fun toString() = buildString(40) {
        append("GeneratedJsonAdapter(")
            .append("AddGiftCardRequest").append(')')
    }
}
