/*
 * Reads and writes SecurityQuestionResponse as a JSON object with the single key securityQuestion.
 * fromJson skips unknown keys. securityQuestion must be present with a non-null string, or reading
 * fails with a Moshi error naming the property and the reader path. toJson writes that one key
 * through the same String adapter.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class SecurityQuestionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SecurityQuestionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("securityQuestion")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "securityQuestion")

    override fun fromJson(reader: JsonReader): SecurityQuestionResponse? {
        var securityQuestion: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here during the loop, while an absent key is only caught
                // after endObject below.
                0 ->
                    securityQuestion =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("securityQuestion", "securityQuestion", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example of a missing key: {"other":1} skips other, leaves securityQuestion null, and
        // throws here.
        return SecurityQuestionResponse(
            securityQuestion =
                securityQuestion ?: throw Util.missingProperty("securityQuestion", "securityQuestion", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SecurityQuestionResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("securityQuestion")
        stringAdapter.toJson(writer, value_.securityQuestion)

        writer.endObject()
    }

    /**
     * The capacity of 46 equals the appended text's length: 21 for the prefix, 24 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(46) { append("GeneratedJsonAdapter(SecurityQuestionResponse)") }
}
