/*
 * Converts ConsentToPushNotificationPurposeUse to and from JSON with Moshi, using a String adapter
 * for reason and a list adapter for options. fromJson reads both keys in any order, skips unknown
 * ones, and calls the constructor directly because neither parameter has a default, so no mask or
 * reflection is needed.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for ConsentToPushNotificationPurposeUse
 * */
class ConsentToPushNotificationPurposeUseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConsentToPushNotificationPurposeUse>() {
    /**
     * Index 0 is reason and 1 is options, matching the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("reason", "options")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "reason")

    private val listOfConsentToPushNotificationPurposeUseOptionsAdapter =
        moshi.adapter<List<ConsentToPushNotificationPurposeUseOptions>>(
            Types.newParameterizedType(List::class.java, ConsentToPushNotificationPurposeUseOptions::class.java),
            emptySet(),
            "options"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(ConsentToPushNotificationPurposeUse)"
    }

    override fun fromJson(reader: JsonReader): ConsentToPushNotificationPurposeUse {
        reader.beginObject()
        var reason: String? = null
        var options: List<ConsentToPushNotificationPurposeUseOptions>? = null
        while (reader.hasNext()) {
            // this.options is the name table; the local options declared above holds the parsed
            // list and shadows the field.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null value throws unexpectedNull at once; a missing key throws missingProperty
                // when the object is built.
                0 -> reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason", "reason", reader)
                1 -> options = listOfConsentToPushNotificationPurposeUseOptionsAdapter
                    .fromJson(reader) ?: throw Util.unexpectedNull("options_", "options", reader)
            }
        }
        reader.endObject()
        return ConsentToPushNotificationPurposeUse(
            reason = reason ?: throw Util.missingProperty("reason", "reason", reader),
            options = options ?: throw Util.missingProperty("options_", "options", reader)
        )
    }

    /**
     * Writes reason then options; a null value_ throws, so callers needing null support must wrap
     * the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ConsentToPushNotificationPurposeUse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reason")
        stringAdapter.toJson(writer, value_.reason)
        writer.name("options")
        listOfConsentToPushNotificationPurposeUseOptionsAdapter.toJson(writer, value_.options)
        writer.endObject()
    }
}
