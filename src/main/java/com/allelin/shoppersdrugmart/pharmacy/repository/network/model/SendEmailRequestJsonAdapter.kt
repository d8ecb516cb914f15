/*
 * Reads and writes SendEmailRequest as a JSON object with one emailType key. The EmailType value
 * itself goes to whatever adapter Moshi supplies for that type. fromJson skips unknown keys and
 * requires emailType to be present and non-null. toJson writes the key back through the same
 * adapter.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class SendEmailRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SendEmailRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("emailType")

    /**
     * The adapter Moshi returns here decides how an EmailType maps to JSON, not this class.
     */
    private val emailTypeAdapter: JsonAdapter<EmailType> =
        moshi.adapter(EmailType::class.java, emptySet(), "emailType")

    override fun fromJson(reader: JsonReader): SendEmailRequest? {
        var emailType: EmailType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    emailType =
                        emailTypeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("emailType", "emailType", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Both failures name emailType: a null value throws inside the loop, and an absent key
        // throws here after endObject.
        return SendEmailRequest(
            emailType = emailType ?: throw Util.missingProperty("emailType", "emailType", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SendEmailRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("emailType")
        emailTypeAdapter.toJson(writer, value_.emailType)

        writer.endObject()
    }

    /**
     * The capacity of 38 equals the appended text's length: 21 for the prefix, 16 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(SendEmailRequest)") }
}
