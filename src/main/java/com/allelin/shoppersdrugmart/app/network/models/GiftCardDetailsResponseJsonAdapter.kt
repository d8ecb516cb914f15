/*
 * Reads and writes GiftCardDetailsResponse as a flat JSON object of nine keys. fromJson collects
 * each recognised key into a local variable and skips unknown keys. It builds the object only
 * after the closing brace, and giftCardId is the one value it insists on there. toJson writes all
 * nine names in options order, using the four adapters fetched from Moshi at construction.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GiftCardDetailsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GiftCardDetailsResponse>() {
    /**
     * Order matters: selectName returns the position in this list, and the when branches in
     * fromJson match it by number, so inserting a key shifts every later case.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount",
        "giftCardId",
        "isVariable",
        "message",
        "recipientName",
        "recipientEmail",
        "senderName",
        "sentOnDate",
        "giftCardShipmentStatus",
    )

    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null can be read as a null
     * amount.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "amount")

    /**
     * Non-null adapter used only for giftCardId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "giftCardId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isVariable")

    /**
     * One adapter instance serves all six optional string properties, not just message.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    override fun toString(): String {
        // 45 = 21 for the prefix + 23 for GiftCardDetailsResponse + 1 for the closing parenthesis.
        return buildString(45) { append("GeneratedJsonAdapter(").append("GiftCardDetailsResponse").append(')') }
    }

    override fun fromJson(reader: JsonReader): GiftCardDetailsResponse {
        // All locals start null, so after the loop a null means the key was absent or explicitly
        // null; repeated keys overwrite, so the last occurrence wins.
        var amount: Int? = null
        var giftCardId: String? = null
        var isVariable: Boolean? = null
        var message: String? = null
        var recipientName: String? = null
        var recipientEmail: String? = null
        var senderName: String? = null
        var sentOnDate: String? = null
        var giftCardShipmentStatus: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // amount
                    amount = nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    // giftCardId
                    val initialValue = stringAdapter.fromJson(reader)
                    // A present giftCardId with a null value fails here, naming the key and the
                    // reader path, instead of at construction.
                    if (initialValue == null) {
                        throw Util.unexpectedNull("giftCardId", "giftCardId", reader)
                    }
                    giftCardId = initialValue
                }
                2 -> {
                    // isVariable
                    isVariable = nullableBooleanAdapter.fromJson(reader)
                }
                3 -> {
                    // message
                    message = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    // recipientName
                    recipientName = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    // recipientEmail
                    recipientEmail = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    // senderName
                    senderName = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    // sentOnDate
                    sentOnDate = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    // giftCardShipmentStatus
                    giftCardShipmentStatus = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only giftCardId can fail here: if the key never appeared, missingProperty reports it,
        // while every other property passes through as read, possibly null.
        return GiftCardDetailsResponse(
            amount = amount,
            giftCardId = giftCardId ?: throw Util.missingProperty("giftCardId", "giftCardId", reader),
            isVariable = isVariable,
            message = message,
            recipientName = recipientName,
            recipientEmail = recipientEmail,
            senderName = senderName,
            sentOnDate = sentOnDate,
            giftCardShipmentStatus = giftCardShipmentStatus,
        )
    }

    override fun toJson(writer: JsonWriter, value_: GiftCardDetailsResponse?) {
        // A null instance is refused here; callers that need nulls written must wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every property is passed to its adapter, nulls included, in the same order as options.
        writer.name("amount")
        nullableIntAdapter.toJson(writer, value_.amount)
        writer.name("giftCardId")
        stringAdapter.toJson(writer, value_.giftCardId)
        writer.name("isVariable")
        nullableBooleanAdapter.toJson(writer, value_.isVariable)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("recipientName")
        nullableStringAdapter.toJson(writer, value_.recipientName)
        writer.name("recipientEmail")
        nullableStringAdapter.toJson(writer, value_.recipientEmail)
        writer.name("senderName")
        nullableStringAdapter.toJson(writer, value_.senderName)
        writer.name("sentOnDate")
        nullableStringAdapter.toJson(writer, value_.sentOnDate)
        writer.name("giftCardShipmentStatus")
        nullableStringAdapter.toJson(writer, value_.giftCardShipmentStatus)
        writer.endObject()
    }
}
