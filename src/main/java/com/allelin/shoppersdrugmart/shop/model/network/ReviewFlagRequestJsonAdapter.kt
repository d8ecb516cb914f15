/*
 * Converts ReviewFlagRequest to and from JSON with Moshi, mapping the snake_case keys to the
 * camelCase properties. fromJson fills five locals, skipping unknown keys, and builds the object
 * only after the JSON object is closed; toJson writes all five keys in the same order. Every
 * property is required, so a null value or a missing key ends parsing with an exception.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReviewFlagRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ReviewFlagRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ugc_id", "merchant_id", "flag_type", "contact_email", "flag_comment")

    /**
     * One string adapter is shared by the four string properties; the name given here is used for
     * Moshi's error reporting.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "ugcId")

    /**
     * FlagType is resolved through the Moshi instance, so it uses whatever adapter that instance
     * provides for FlagType.
     */
    private val flagTypeAdapter: JsonAdapter<FlagType> =
        moshi.adapter(FlagType::class.java, emptySet(), "flagType")

    override fun toString(): String {
        return buildString(39) { append("GeneratedJsonAdapter(ReviewFlagRequest)") }
    }

    override fun fromJson(reader: JsonReader): ReviewFlagRequest {
        reader.beginObject()
        var ugcId: String? = null
        var merchantId: String? = null
        var flagType: FlagType? = null
        var contactEmail: String? = null
        var flagComment: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch throws unexpectedNull on an explicit JSON null, naming both the
                // property and its JSON key, for example ugcId and ugc_id.
                0 -> ugcId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ugcId", "ugc_id", reader)
                1 -> merchantId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("merchantId", "merchant_id", reader)
                2 -> flagType = flagTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("flagType", "flag_type", reader)
                3 -> contactEmail = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contactEmail", "contact_email", reader)
                4 -> flagComment = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("flagComment", "flag_comment", reader)
                -1 -> {
                    // Skips the unmatched name and then its value, which may be a nested object or
                    // array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its local null, so missingProperty reports it; for example, an
        // object without flag_comment fails here after the whole object has been read.
        return ReviewFlagRequest(
            ugcId = ugcId ?: throw Util.missingProperty("ugcId", "ugc_id", reader),
            merchantId = merchantId ?: throw Util.missingProperty("merchantId", "merchant_id", reader),
            flagType = flagType ?: throw Util.missingProperty("flagType", "flag_type", reader),
            contactEmail = contactEmail ?: throw Util.missingProperty("contactEmail", "contact_email", reader),
            flagComment = flagComment ?: throw Util.missingProperty("flagComment", "flag_comment", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReviewFlagRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ugc_id")
        stringAdapter.toJson(writer, value_.ugcId)
        writer.name("merchant_id")
        stringAdapter.toJson(writer, value_.merchantId)
        writer.name("flag_type")
        flagTypeAdapter.toJson(writer, value_.flagType)
        writer.name("contact_email")
        stringAdapter.toJson(writer, value_.contactEmail)
        writer.name("flag_comment")
        stringAdapter.toJson(writer, value_.flagComment)
        writer.endObject()
    }
}
