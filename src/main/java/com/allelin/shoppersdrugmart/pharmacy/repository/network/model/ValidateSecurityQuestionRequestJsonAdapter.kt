/*
 * Reads and writes ValidateSecurityQuestionRequest as a two-key JSON object through Moshi.
 * fromJson collects both strings in any key order, skipping unknown keys, and builds the request
 * only after endObject. toJson emits securityQuestion then securityQuestionAnswer.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidateSecurityQuestionRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValidateSecurityQuestionRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("securityQuestion", "securityQuestionAnswer")

    /**
     * One String adapter serves both fields because they share a type; the name given to the
     * lookup is just the first field's.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "securityQuestion")

    override fun toString(): String = "GeneratedJsonAdapter(ValidateSecurityQuestionRequest)"

    override fun fromJson(reader: JsonReader): ValidateSecurityQuestionRequest {
        var securityQuestion: String? = null
        var securityQuestionAnswer: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Both keys are required: a JSON null fails at once here, whereas a missing key
                // fails only after the whole object is read.
                0 -> securityQuestion = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("securityQuestion", "securityQuestion", reader)
                1 -> securityQuestionAnswer = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("securityQuestionAnswer", "securityQuestionAnswer", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"securityQuestion":"Q"} leaves securityQuestionAnswer null, so missingProperty
        // throws for it; if a key appears twice, its last value wins.
        return ValidateSecurityQuestionRequest(
            securityQuestion = securityQuestion ?: throw Util.missingProperty("securityQuestion",
                "securityQuestion", reader),
            securityQuestionAnswer = securityQuestionAnswer ?: throw
                Util.missingProperty("securityQuestionAnswer", "securityQuestionAnswer", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ValidateSecurityQuestionRequest?) {
        // A null request is refused instead of being written; wrapping the adapter with nullSafe()
        // allows null output.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("securityQuestion")
        stringAdapter.toJson(writer, value.securityQuestion)
        writer.name("securityQuestionAnswer")
        stringAdapter.toJson(writer, value.securityQuestionAnswer)
        writer.endObject()
    }
}
