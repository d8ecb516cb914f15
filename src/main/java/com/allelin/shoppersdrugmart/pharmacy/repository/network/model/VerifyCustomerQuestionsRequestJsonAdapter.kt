/*
 * Converts VerifyCustomerQuestionsRequest to and from a JSON object of questionCode and answer
 * through Moshi. Reading accepts the keys in any order, ignores other keys, and requires both as
 * non-null strings. Writing emits questionCode then answer.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyCustomerQuestionsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VerifyCustomerQuestionsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("questionCode", "answer")

    /**
     * Shared by both fields because each is a String.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "questionCode")

    override fun toString(): String = "GeneratedJsonAdapter(VerifyCustomerQuestionsRequest)"

    override fun fromJson(reader: JsonReader): VerifyCustomerQuestionsRequest {
        var questionCode: String? = null
        var answer: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value fails immediately with unexpectedNull; the same key given twice
                // keeps the later value.
                0 -> questionCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "questionCode", "questionCode", reader)
                1 -> answer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answer",
                    "answer", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returned -1 without consuming the name, so the name is skipped
                    // first, then the value with any nested content.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"answer":"A"} ends the loop with questionCode null, so missingProperty reports
        // questionCode here.
        return VerifyCustomerQuestionsRequest(
            questionCode = questionCode ?: throw Util.missingProperty("questionCode",
                "questionCode", reader),
            answer = answer ?: throw Util.missingProperty("answer", "answer", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: VerifyCustomerQuestionsRequest?) {
        // Null input throws; nullSafe() is the way to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("questionCode")
        stringAdapter.toJson(writer, value.questionCode)
        writer.name("answer")
        stringAdapter.toJson(writer, value.answer)
        writer.endObject()
    }
}
