/*
 * Converts AddGiftCardRequest to and from a JSON object with four required keys. fromJson routes
 * each key through the Options table to a branch that reads it with the string or int adapter, and
 * it rejects explicit nulls at once. After endObject it rejects any field that never appeared, and
 * unknown keys are skipped. toJson writes the four fields in a fixed order and refuses a null
 * value.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddGiftCardRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AddGiftCardRequest>() {
    /**
     * Indices 0 to 3 follow this order and must match the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("paymentMethodType", "cardNumber", "encryptedPin", "encryptionKeyVersion")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "paymentMethodType")

    /**
     * Only encryptionKeyVersion goes through this adapter. The other three fields share the string
     * adapter.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "encryptionKeyVersion")

    override fun fromJson(reader: JsonReader): AddGiftCardRequest?{
        reader.beginObject()
        var paymentMethodType: String? = null
        var cardNumber: String? = null
        var encryptedPin: String? = null
        var encryptionKeyVersion: Int? = null

        while (reader.hasNext()) {
            // When a key repeats, its last value wins. A return of -1 means the key is not in the
            // table.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    paymentMethodType = stringAdapter.fromJson(reader)
                    if(paymentMethodType == null){
                        throw Util.unexpectedNull("paymentMethodType", "paymentMethodType", reader)
                    }
                }
                1 -> {
                    cardNumber = stringAdapter.fromJson(reader)
                    if(cardNumber == null){
                        throw Util.unexpectedNull("cardNumber", "cardNumber", reader)                    }
                }
                2 -> {
                    encryptedPin = stringAdapter.fromJson(reader)
                    if(encryptedPin == null){
                        throw Util.unexpectedNull("encryptedPin", "encryptedPin", reader)                    }
                }
                3 -> {
                    // A JSON null is rejected here rather than stored, so the final constructor
                    // call never receives a null number.
                    encryptionKeyVersion = intAdapter.fromJson(reader)
                    if(encryptionKeyVersion == null){
                        throw Util.unexpectedNull("encryptionKeyVersion", "encryptionKeyVersion", reader)
                    }
                }
            }
        }

        reader.endObject()
        // The first field still null at this point, checked in declaration order, is reported as
        // missing. For example, an object with only cardNumber fails on paymentMethodType.
        if(paymentMethodType == null){
            throw Util.missingProperty("paymentMethodType", "paymentMethodType", reader)
        }
        if(cardNumber == null){
            throw Util.missingProperty("cardNumber", "cardNumber", reader)
        }
        if(encryptedPin == null){
            throw Util.missingProperty("encryptedPin", "encryptedPin", reader)
        }
        if(encryptionKeyVersion == null){
            throw Util.missingProperty("encryptionKeyVersion", "encryptionKeyVersion", reader)
        }

        return AddGiftCardRequest(paymentMethodType, cardNumber, encryptedPin, encryptionKeyVersion)
    }

    override fun toJson(writer: JsonWriter, value_: AddGiftCardRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The fields are written in the same order as the Options table. All four are non-null, so
        // each is always present in the output.
        writer.apply {
            beginObject()
            name("paymentMethodType")
            stringAdapter.toJson(this, value_.paymentMethodType)
            name("cardNumber")
            stringAdapter.toJson(this, value_.cardNumber)
            name("encryptedPin")
            stringAdapter.toJson(this, value_.encryptedPin)
            name("encryptionKeyVersion")
            intAdapter.toJson(this, value_.encryptionKeyVersion)
            endObject()
        }
    }

    /**
     * The capacity 40 equals the length of "GeneratedJsonAdapter(AddGiftCardRequest)".
     */
    override fun toString() = buildString(40) {
        append("GeneratedJsonAdapter(")
            .append("AddGiftCardRequest").append(')')
    }
}
