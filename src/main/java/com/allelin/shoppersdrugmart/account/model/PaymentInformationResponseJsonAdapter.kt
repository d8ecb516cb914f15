/*
 * Converts PaymentInformationResponse to and from a JSON object with seventeen named fields using
 * Moshi. The constructor asks the given Moshi for one delegate adapter per value type, and both
 * fromJson and toJson send every field through those delegates, so an adapter registered on that
 * Moshi for String, Boolean, BigDecimal, Int or CardTypeResponse changes how the matching fields
 * are read and written. Reading gathers fields into locals in whatever order they arrive and
 * builds the object only after the closing brace. "id" is the only field that must be present and
 * non-null.
 */
package com.allelin.shoppersdrugmart.account.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

/**
 * GeneratedJsonAdapter for [PaymentInformationResponse].
 */
@Suppress("DEPRECATION")
class PaymentInformationResponseJsonAdapter
    constructor(
        moshi: Moshi,
    ) : JsonAdapter<PaymentInformationResponse>() {
        // Each name's position here is the number selectName returns, so it must match the branch
        // numbers in fromJson. For example, "cardType" is at index 6 and lands in branch 6. A new
        // field needs its name appended here and a branch with the same index.
        private val options: JsonReader.Options =
            JsonReader.Options.of(
                "paymentType",
                "id",
                "cardNumber",
                "expired",
                "expiryMonth",
                "expiryYear",
                "cardType",
                "defaultPayment",
                "saved",
                "encryptedPin",
                "encryptionKeyVersion",
                "last4Digits",
                "amountToBeCharged",
                "balanceAvailable",
                "pcoNumber",
                "pointsRedeemed",
                "pcfMastercard",
            )
        // One delegate serves every nullable String field. The trailing field name is only what
        // Moshi reports if the lookup fails, so reusing this adapter for cardNumber, pcoNumber and
        // the rest changes nothing.
        private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "paymentType")
        // Used only for id. A JSON null can still come back as null from this delegate, which is
        // why fromJson checks its result.
        private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")
        // javaObjectType requests the boxed Boolean so that null can be held. This delegate is
        // shared by expired, defaultPayment, saved and pcfMastercard.
        private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "expired")
        private val nullableCardTypeResponseAdapter: JsonAdapter<CardTypeResponse?> =
            moshi.adapter(CardTypeResponse::class.java, emptySet(), "cardType")
        // Shared by amountToBeCharged and balanceAvailable. Moshi's built-in adapters do not cover
        // BigDecimal, so the Moshi passed in must be able to supply one or this lookup throws
        // during construction.
        private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
            moshi.adapter(BigDecimal::class.java, emptySet(), "amountToBeCharged")
        // Boxed Int, so that pointsRedeemed can be null.
        private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "pointsRedeemed")

        override fun toString(): String = "GeneratedJsonAdapter(PaymentInformationResponse)"

        // The reader must be at the start of an object. A key seen twice keeps its last value, and
        // any field whose key is absent stays null in the result, except id.
        override fun fromJson(reader: JsonReader): PaymentInformationResponse {
            reader.beginObject()
            // These locals start as null so an absent key leaves its field null. id is nullable
            // here only so that its absence can be detected after the loop.
            var paymentType: String? = null
            var id: String? = null
            var cardNumber: String? = null
            var expired: Boolean? = null
            var expiryMonth: String? = null
            var expiryYear: String? = null
            var cardType: CardTypeResponse? = null
            var defaultPayment: Boolean? = null
            var saved: Boolean? = null
            var encryptedPin: String? = null
            var encryptionKeyVersion: String? = null
            var last4Digits: String? = null
            var amountToBeCharged: BigDecimal? = null
            var balanceAvailable: BigDecimal? = null
            var pcoNumber: String? = null
            var pointsRedeemed: Int? = null
            var pcfMastercard: Boolean? = null
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> paymentType = nullableStringAdapter.fromJson(reader)
                    // A present but null id fails here with unexpectedNull. A missing id fails
                    // later with missingProperty. For example, {"id":null} stops at this branch,
                    // while {} gets past the loop and fails when the object is built.
                    1 ->
                        id =
                            stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull(
                                    "id",
                                    "id",
                                    reader,
                                )
                    2 -> cardNumber = nullableStringAdapter.fromJson(reader)
                    3 -> expired = nullableBooleanAdapter.fromJson(reader)
                    4 -> expiryMonth = nullableStringAdapter.fromJson(reader)
                    5 -> expiryYear = nullableStringAdapter.fromJson(reader)
                    6 -> cardType = nullableCardTypeResponseAdapter.fromJson(reader)
                    7 -> defaultPayment = nullableBooleanAdapter.fromJson(reader)
                    8 -> saved = nullableBooleanAdapter.fromJson(reader)
                    9 -> encryptedPin = nullableStringAdapter.fromJson(reader)
                    10 -> encryptionKeyVersion = nullableStringAdapter.fromJson(reader)
                    11 -> last4Digits = nullableStringAdapter.fromJson(reader)
                    12 -> amountToBeCharged = nullableBigDecimalAdapter.fromJson(reader)
                    13 -> balanceAvailable = nullableBigDecimalAdapter.fromJson(reader)
                    14 -> pcoNumber = nullableStringAdapter.fromJson(reader)
                    15 -> pointsRedeemed = nullableIntAdapter.fromJson(reader)
                    16 -> pcfMastercard = nullableBooleanAdapter.fromJson(reader)
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        // skipValue consumes the whole value, including nested objects or arrays,
                        // so the next hasNext/selectName starts on the following name.
                        reader.skipValue()
                    }
                }
            }
            // Consumes the closing brace before the object is built, leaving the reader just past
            // this object for a caller reading an enclosing array or object.
            reader.endObject()
            // Every field is passed by name, and only id is checked for presence at this point.
            return PaymentInformationResponse(
                paymentType = paymentType,
                id =
                    id ?: throw Util.missingProperty(
                        "id",
                        "id",
                        reader,
                    ),
                cardNumber = cardNumber,
                expired = expired,
                expiryMonth = expiryMonth,
                expiryYear = expiryYear,
                cardType = cardType,
                defaultPayment = defaultPayment,
                saved = saved,
                encryptedPin = encryptedPin,
                encryptionKeyVersion = encryptionKeyVersion,
                last4Digits = last4Digits,
                amountToBeCharged = amountToBeCharged,
                balanceAvailable = balanceAvailable,
                pcoNumber = pcoNumber,
                pointsRedeemed = pointsRedeemed,
                pcfMastercard = pcfMastercard,
            )
        }

        // Writes all seventeen names in a fixed order, which matches the order in options. Null
        // values go to the nullable delegates, which decide how they are written. Passing a null
        // object is rejected instead of producing a JSON null.
        override fun toJson(
            writer: JsonWriter,
            value_: PaymentInformationResponse?,
        ) {
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("paymentType")
            nullableStringAdapter.toJson(writer, value_.paymentType)
            writer.name("id")
            stringAdapter.toJson(writer, value_.id)
            writer.name("cardNumber")
            nullableStringAdapter.toJson(writer, value_.cardNumber)
            writer.name("expired")
            nullableBooleanAdapter.toJson(writer, value_.expired)
            writer.name("expiryMonth")
            nullableStringAdapter.toJson(writer, value_.expiryMonth)
            writer.name("expiryYear")
            nullableStringAdapter.toJson(writer, value_.expiryYear)
            writer.name("cardType")
            nullableCardTypeResponseAdapter.toJson(writer, value_.cardType)
            writer.name("defaultPayment")
            nullableBooleanAdapter.toJson(writer, value_.defaultPayment)
            writer.name("saved")
            nullableBooleanAdapter.toJson(writer, value_.saved)
            writer.name("encryptedPin")
            nullableStringAdapter.toJson(writer, value_.encryptedPin)
            writer.name("encryptionKeyVersion")
            nullableStringAdapter.toJson(writer, value_.encryptionKeyVersion)
            writer.name("last4Digits")
            nullableStringAdapter.toJson(writer, value_.last4Digits)
            writer.name("amountToBeCharged")
            nullableBigDecimalAdapter.toJson(writer, value_.amountToBeCharged)
            writer.name("balanceAvailable")
            nullableBigDecimalAdapter.toJson(writer, value_.balanceAvailable)
            writer.name("pcoNumber")
            nullableStringAdapter.toJson(writer, value_.pcoNumber)
            writer.name("pointsRedeemed")
            nullableIntAdapter.toJson(writer, value_.pointsRedeemed)
            writer.name("pcfMastercard")
            nullableBooleanAdapter.toJson(writer, value_.pcfMastercard)
            writer.endObject()
        }
    }
