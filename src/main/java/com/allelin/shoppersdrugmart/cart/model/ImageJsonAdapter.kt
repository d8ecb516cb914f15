/*
 * Reads and writes Image as a JSON object with the keys format, imageType and url, all required
 * non-null strings, through one shared Moshi string adapter. fromJson fills locals by option index
 * and builds the Image after endObject; toJson writes the three keys in a fixed order.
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
class ImageJsonAdapter(moshi: Moshi) : JsonAdapter<Image>() {
	/**
	 * Indices 0, 1 and 2 here match the when branches in fromJson.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("format", "imageType", "url")
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "format")
	
	override fun fromJson(reader: JsonReader): Image {
		var format: String? = null
		var imageType: String? = null
		var url: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					// An unmatched name is still unread after selectName, so both it and its value
					// are skipped, and unknown keys never fail parsing.
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					// A present but null format fails immediately, and the same holds for
					// imageType and url below.
					format = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("format",
						"format", reader)
				}
				1 -> {
					imageType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageType",
						"imageType", reader)
				}
				2 -> {
					url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
						reader)
				}
			}
		}
		reader.endObject()
		// A key missing from the object leaves its local null and throws here. With duplicate
		// keys, the last value read is used.
		return Image(
			format = format ?: throw Util.missingProperty("format", "format", reader),
			imageType = imageType ?: throw Util.missingProperty("imageType", "imageType", reader),
			url = url ?: throw Util.missingProperty("url", "url", reader)
		)
	}
	
	override fun toJson(writer: JsonWriter, value_: Image?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("format")
		stringAdapter.toJson(writer, value_.format)
		writer.name("imageType")
		stringAdapter.toJson(writer, value_.imageType)
		writer.name("url")
		stringAdapter.toJson(writer, value_.url)
		writer.endObject()
	}
	
	/**
	 * The capacity 27 is the final length: 21 prefix characters, 5 for Image and 1 for the
	 * parenthesis.
	 */
	override fun toString(): String = buildString(27) {
		append("GeneratedJsonAdapter(")
		append("Image")
		append(')')
	}
}
