/*
 * Maps a JSON object to GiftCardDetailsResponse and back through Moshi. Reading walks the object's
 * properties once, matching each name by its index in options and passing the value to one of four
 * shared value adapters, while unknown names are skipped. Only giftCardId is required: a JSON null
 * for it fails as soon as it is read, and its absence fails once the object is closed. The other
 * eight properties become null when they are absent or null. Writing emits all nine names in one
 * fixed order.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GiftCardDetailsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GiftCardDetailsResponse>() {
    /**
     * The index of each name here is its branch number in fromJson's when, so adding or reordering
     * names means shifting those branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount", "giftCardId", "isVariable", "message", "recipientName", "recipientEmail", "senderName", "sentOnDate", "giftCardShipmentStatus"
    )
    /**
     * javaObjectType asks for the boxed Integer, so a JSON null reads as null instead of failing;
     * the Boolean adapter below does the same.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "amount")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "giftCardId")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isVariable")
    /**
     * One nullable String adapter serves message and the five properties after it; the name passed
     * is just the first property that uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): GiftCardDetailsResponse {
        reader.beginObject()
        var amount: Int? = null
        var giftCardId: String? = null
        var isVariable: Boolean? = null
        var message: String? = null
        var recipientName: String? = null
        var recipientEmail: String? = null
        var senderName: String? = null
        var sentOnDate: String? = null
        var giftCardShipmentStatus: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name has to be consumed
                    // before its value can be skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                // A repeated key simply overwrites the earlier value, so the last occurrence wins.
                0 -> amount = this.nullableIntAdapter.fromJson(reader)
                1 -> {
                    giftCardId = this.stringAdapter.fromJson(reader)
                    // Catches an explicit "giftCardId": null at the moment it is read, reporting
                    // the property and the reader's path.
                    if (giftCardId == null) {
                        throw Util.unexpectedNull("giftCardId", "giftCardId", reader)
                    }
                }

                2 -> isVariable = this.nullableBooleanAdapter.fromJson(reader)
                3 -> message = this.nullableStringAdapter.fromJson(reader)
                4 -> recipientName = this.nullableStringAdapter.fromJson(reader)
                5 -> recipientEmail = this.nullableStringAdapter.fromJson(reader)
                6 -> senderName = this.nullableStringAdapter.fromJson(reader)
                7 -> sentOnDate = this.nullableStringAdapter.fromJson(reader)
                8 -> giftCardShipmentStatus = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Reached only when the key never appeared; it is checked after endObject, so the whole
        // object has been consumed first.
        if (giftCardId == null) {
            throw Util.missingProperty("giftCardId", "giftCardId", reader)
        }
        // Arguments are positional, so their order has to match the constructor's.
        return GiftCardDetailsResponse(
            amount,
            giftCardId,
            isVariable,
            message,
            recipientName,
            recipientEmail,
            senderName,
            sentOnDate,
            giftCardShipmentStatus
        )
    }

    override fun toJson(writer: JsonWriter, value: GiftCardDetailsResponse?) {
        // A null value has nothing to write; callers that need null support wrap this adapter with
        // nullSafe(), as the message says.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("amount")
        this.nullableIntAdapter.toJson(writer, value.amount)
        writer.name("giftCardId")
        this.stringAdapter.toJson(writer, value.giftCardId)
        writer.name("isVariable")
        this.nullableBooleanAdapter.toJson(writer, value.isVariable)
        // Null properties are passed to the nullable adapters, so whether their names appear in
        // the output depends on the writer's serializeNulls setting.
        writer.name("message")
        this.nullableStringAdapter.toJson(writer, value.message)
        writer.name("recipientName")
        this.nullableStringAdapter.toJson(writer, value.recipientName)
        writer.name("recipientEmail")
        this.nullableStringAdapter.toJson(writer, value.recipientEmail)
        writer.name("senderName")
        this.nullableStringAdapter.toJson(writer, value.senderName)
        writer.name("sentOnDate")
        this.nullableStringAdapter.toJson(writer, value.sentOnDate)
        writer.name("giftCardShipmentStatus")
        this.nullableStringAdapter.toJson(writer, value.giftCardShipmentStatus)
        writer.endObject()
    }

    /**
     * The capacity 45 is exactly the length of the appended text: 21 characters for
     * "GeneratedJsonAdapter(", 23 for the type name and 1 for the closing parenthesis.
     */
    public override fun toString(): String {
        return buildString(45) { append("GeneratedJsonAdapter(GiftCardDetailsResponse)") }
    }
}
