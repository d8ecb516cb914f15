/*
 * Reads and writes Price as JSON, treating currencyIso, priceType and endDate as nullable and
 * formattedValue and value as required. fromJson records in a bit mask whether endDate was
 * present. If it was, the primary constructor is called directly; otherwise the default-arguments
 * constructor, found by reflection, is called so that the declared default of endDate applies.
 * That constructor is looked up once and cached in constructorRef.
 */
package com.allelin.shoppersdrugmart.cart.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * JSON Adapter for Moshi
 * 
 */
class PriceJsonAdapter(moshi: Moshi) : JsonAdapter<Price>() {
	@Volatile
	private var constructorRef: Constructor<Price>? = null
	private val options: JsonReader.Options = JsonReader.Options.of("currencyIso", "formattedValue", "priceType", "value", "endDate")
	/**
	 * Separate nullable and non-null string adapters let currencyIso, priceType and endDate accept
	 * JSON null while formattedValue rejects it.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "currencyIso")
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "formattedValue")
	private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(), "value")
	
	override fun fromJson(reader: JsonReader): Price {
		var currencyIso: String? = null
		var formattedValue: String? = null
		var priceType: String? = null
		var value_: BigDecimal? = null
		var endDate: String? = null
		// All bits start set, meaning every defaultable parameter takes its default. Bit 4 stands
		// for endDate, the fifth parameter.
		var mask = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					currencyIso = nullableStringAdapter.fromJson(reader)
				}
				1 -> {
					formattedValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formattedValue",
						"formattedValue", reader)
				}
				2 -> {
					priceType = nullableStringAdapter.fromJson(reader)
				}
				3 -> {
					// The first name, value__, labels the property in the error message, and the
					// second is the JSON key.
					value_ = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
						"value", reader)
				}
				4 -> {
					// A JSON null for endDate still counts as present, so null is passed through
					// directly instead of going through the default.
					endDate = nullableStringAdapter.fromJson(reader)
					// Marks endDate as present in the JSON
					mask = mask and 0xffffffef.toInt()
				}
			}
		}
		reader.endObject()
		// Example: -1 is 0xffffffff, and clearing bit 4 (value 16) gives 0xffffffef, which is -17.
		// This branch therefore runs only when endDate was read.
		if (mask == 0xffffffef.toInt()) {
			return Price(
				currencyIso = currencyIso,
				formattedValue = formattedValue ?: throw Util.missingProperty("formattedValue",
					"formattedValue", reader),
				priceType = priceType,
				value = value_ ?: throw Util.missingProperty("value__", "value", reader),
				endDate = endDate
			)
		} else {
			// endDate was absent: go through the default-arguments constructor so its default applies
			val localConstructor: Constructor<Price> = this.constructorRef ?: Price::class.java.getDeclaredConstructor(
				String::class.java, String::class.java, String::class.java, BigDecimal::class.java,
				String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
			).also { this.constructorRef = it }
			// The arguments are the five properties, then the mask (still -1 here, so endDate
			// takes its default), then null for the marker parameter. The required properties are
			// checked before the call.
			return localConstructor.newInstance(
				currencyIso,
				formattedValue ?: throw Util.missingProperty("formattedValue", "formattedValue", reader),
				priceType,
				value_ ?: throw Util.missingProperty("value__", "value", reader),
				endDate,
				mask,
				null
			)
		}
	}
	
	/**
	 * Writes all five keys in a fixed order. Nullable properties go through the nullable adapter,
	 * so a null is handed to the writer as a JSON null.
	 */
	override fun toJson(writer: JsonWriter, value_: Price?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("currencyIso")
		nullableStringAdapter.toJson(writer, value_.currencyIso)
		writer.name("formattedValue")
		stringAdapter.toJson(writer, value_.formattedValue)
		writer.name("priceType")
		nullableStringAdapter.toJson(writer, value_.priceType)
		writer.name("value")
		bigDecimalAdapter.toJson(writer, value_.value)
		writer.name("endDate")
		nullableStringAdapter.toJson(writer, value_.endDate)
		writer.endObject()
	}
	
	/**
	 * The capacity 27 equals 21 prefix characters plus 5 for Price and 1 for the parenthesis.
	 */
	override fun toString(): String = buildString(27) {
		append("GeneratedJsonAdapter(")
		append("Price")
		append(')')
	}
}
