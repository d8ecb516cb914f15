/*
 * Maps PatchGiftCardRequest to and from a JSON object of seven keys with Moshi. Three delegates
 * are built once in the constructor: a nullable Int for amount, a nullable String for giftCardId,
 * and a non-null String shared by the five text fields. fromJson scans keys into nullable locals,
 * skips unknown ones, then constructs the request, failing on any missing or null required string.
 * toJson writes every key in order and passes null through for an absent amount or giftCardId, so
 * whether those keys appear follows the writer's null setting.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PatchGiftCardRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PatchGiftCardRequest>() {

    /**
     * The position of each key in this list is the index matched by the 0–6 branches in fromJson,
     * so the two must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount",
        "giftCardId",
        "code",
        "message",
        "recipientName",
        "recipientEmail",
        "senderName",
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "amount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "giftCardId")

    /**
     * One non-null String delegate serves code, message, recipientName, recipientEmail and
     * senderName.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "code")

    override fun toJson(writer: JsonWriter, value_: PatchGiftCardRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableIntAdapter.toJson(writer, value_.amount)
        writer.name("giftCardId")
        nullableStringAdapter.toJson(writer, value_.giftCardId)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("recipientName")
        stringAdapter.toJson(writer, value_.recipientName)
        writer.name("recipientEmail")
        stringAdapter.toJson(writer, value_.recipientEmail)
        writer.name("senderName")
        stringAdapter.toJson(writer, value_.senderName)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): PatchGiftCardRequest {
        var amount: Int? = null
        var giftCardId: String? = null
        var code: String? = null
        var message: String? = null
        var recipientName: String? = null
        var recipientEmail: String? = null
        var senderName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // amount and giftCardId accept JSON null and stay null when absent; neither is
                // checked again when the object is built.
                0 -> amount = nullableIntAdapter.fromJson(reader)
                1 -> giftCardId = nullableStringAdapter.fromJson(reader)
                // A JSON null for any of the five text keys throws unexpectedNull at once, while
                // an empty string is accepted as a value.
                2 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                3 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                4 -> recipientName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipientName", "recipientName", reader)
                5 -> recipientEmail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipientEmail", "recipientEmail", reader)
                6 -> senderName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("senderName", "senderName", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required strings are checked in argument order, so a body lacking both code and
        // senderName reports code as the missing property.
        return PatchGiftCardRequest(
            amount = amount,
            giftCardId = giftCardId,
            code = code ?: throw Util.missingProperty("code", "code", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            recipientName = recipientName ?: throw Util.missingProperty("recipientName", "recipientName", reader),
            recipientEmail = recipientEmail ?: throw Util.missingProperty("recipientEmail", "recipientEmail", reader),
            senderName = senderName ?: throw Util.missingProperty("senderName", "senderName", reader),
        )
    }

    /**
     * 42 matches the result length: 21 prefix characters, 20 for PatchGiftCardRequest and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("PatchGiftCardRequest").append(')')
    }
}
