/*
 * Converts GiftCardDetails to and from a JSON object with nine keys using Moshi. fromJson reads
 * the object once. It routes each known key by its index in options to one shared adapter per
 * value type, then builds the object after endObject. toJson writes the nine keys back in a fixed
 * order. Every property is required and non-null: a JSON null fails while the value is read, and
 * an absent key fails when the object is built.
 */
package com.allelin.shoppersdrugmart.cart.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON Adapter for Moshi
 * 
 */
class GiftCardDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<GiftCardDetails>() {
	/**
	 * The index order here drives the when branches in fromJson: position 0 is amount and 8 is
	 * giftCardShipmentStatus, so inserting or reordering a name shifts every branch after it.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("amount", "giftCardId", "isVariable", "message", "recipientName", "recipientEmail", "senderName", "sentOnDate", "giftCardShipmentStatus")
	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "amount")
	/**
	 * A single string adapter is shared by all seven string properties.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "giftCardId")
	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isVariable")
	
	/**
	 * Each key is read into a nullable local so that an absent key can be told apart from a read
	 * value. Keys may arrive in any order, and a repeated key overwrites the earlier value, so the
	 * last one wins.
	 */
	override fun fromJson(reader: JsonReader): GiftCardDetails {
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
				-1 -> {
					// When selectName returns -1 it has not consumed the name, so both the name
					// and its value must be skipped to keep the reader aligned. Unknown keys are
					// ignored this way instead of failing.
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					// An explicit JSON null for a required property throws here, naming the
					// property, rather than later as a missing key. The same applies to every
					// branch below.
					amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
				}
				1 -> {
					giftCardId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("giftCardId", "giftCardId", reader)
				}
				2 -> {
					isVariable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVariable", "isVariable", reader)
				}
				3 -> {
					message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
						"message", reader)
				}
				4 -> {
					recipientName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipientName",
						"recipientName", reader)
				}
				5 -> {
					recipientEmail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipientEmail",
						"recipientEmail", reader)
				}
				6 -> {
					senderName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("senderName",
						"senderName", reader)
				}
				7 -> {
					sentOnDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sentOnDate",
						"sentOnDate", reader)
				}
				8 -> {
					giftCardShipmentStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("giftCardShipmentStatus",
						"giftCardShipmentStatus", reader)
				}
			}
		}
		reader.endObject()
		// Any local still null here means its key never appeared. Construction then throws a
		// missing-property error for the first such property in argument order.
		return GiftCardDetails(
			amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
			giftCardId = giftCardId ?: throw Util.missingProperty("giftCardId", "giftCardId", reader),
			isVariable = isVariable ?: throw Util.missingProperty("isVariable", "isVariable", reader),
			message = message ?: throw Util.missingProperty("message", "message", reader),
			recipientName = recipientName ?: throw Util.missingProperty("recipientName", "recipientName",
				reader),
			recipientEmail = recipientEmail ?: throw Util.missingProperty("recipientEmail",
				"recipientEmail", reader),
			senderName = senderName ?: throw Util.missingProperty("senderName", "senderName", reader),
			sentOnDate = sentOnDate ?: throw Util.missingProperty("sentOnDate", "sentOnDate", reader),
			giftCardShipmentStatus = giftCardShipmentStatus ?: throw Util.missingProperty("giftCardShipmentStatus", "giftCardShipmentStatus", reader),
		)
	}
	
	/**
	 * All nine keys are written on every call, in the same order as options.
	 */
	override fun toJson(writer: JsonWriter, value_: GiftCardDetails?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("amount")
		intAdapter.toJson(writer, value_.amount)
		writer.name("giftCardId")
		stringAdapter.toJson(writer, value_.giftCardId)
		writer.name("isVariable")
		booleanAdapter.toJson(writer, value_.isVariable)
		writer.name("message")
		stringAdapter.toJson(writer, value_.message)
		writer.name("recipientName")
		stringAdapter.toJson(writer, value_.recipientName)
		writer.name("recipientEmail")
		stringAdapter.toJson(writer, value_.recipientEmail)
		writer.name("senderName")
		stringAdapter.toJson(writer, value_.senderName)
		writer.name("sentOnDate")
		stringAdapter.toJson(writer, value_.sentOnDate)
		writer.name("giftCardShipmentStatus")
		stringAdapter.toJson(writer, value_.giftCardShipmentStatus)
		writer.endObject()
	}
	
	/**
	 * The capacity 37 is the exact length of the result: 21 characters of prefix, 15 for
	 * GiftCardDetails and one closing parenthesis.
	 */
	override fun toString(): String = buildString(37) {
		append("GeneratedJsonAdapter(")
		append("GiftCardDetails")
		append(')')
	}
}
