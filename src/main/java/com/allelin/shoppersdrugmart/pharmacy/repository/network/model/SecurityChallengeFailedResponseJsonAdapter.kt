/*
 * Reads and writes SecurityChallengeFailedResponse as a JSON object with the single key error.
 * fromJson keeps only that key's value and skips every other key. It returns a response even when
 * error is absent or null, since nothing here is required. toJson writes the key back through the
 * same String adapter.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SecurityChallengeFailedResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SecurityChallengeFailedResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("error")

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "error")

    override fun fromJson(reader: JsonReader): SecurityChallengeFailedResponse? {
        var error: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null leaves error null instead of failing, and a repeated key keeps the
                // last value.
                0 -> error = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return SecurityChallengeFailedResponse(
            error = error,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SecurityChallengeFailedResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)

        writer.endObject()
    }

    /**
     * The capacity of 53 equals the appended text's length: 21 for the prefix, 31 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(53) { append("GeneratedJsonAdapter(SecurityChallengeFailedResponse)") }
}
