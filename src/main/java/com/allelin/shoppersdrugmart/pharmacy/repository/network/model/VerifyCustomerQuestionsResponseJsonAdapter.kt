/*
 * Reads and writes VerifyCustomerQuestionsResponse as a JSON object with three required keys.
 * fromJson collects each matched field into a nullable local and builds the response only after
 * the object ends, so missing keys and null-valued keys are reported differently. toJson writes
 * the same three keys in a fixed order. It uses the string and list adapters held as fields, which
 * are resolved once from the Moshi instance at construction.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VerifyCustomerQuestionsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VerifyCustomerQuestionsResponse>() {
    /**
     * The index order here is what selectName returns, so it must match the 0, 1 and 2 branches in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("questionCode", "options", "questionText")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "questionCode")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "options")

    override fun fromJson(reader: JsonReader): VerifyCustomerQuestionsResponse {
        var questionCode: String? = null
        var options_: List<String>? = null
        var questionText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key present with a JSON null fails at once with unexpectedNull, before the
                // object is finished.
                0 -> questionCode = this.stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("questionCode", "questionCode", reader)
                1 -> options_ = this.listOfStringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("options_", "options", reader)
                2 -> questionText = this.stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("questionText", "questionText", reader)
            }
        }
        reader.endObject()
        // Any key absent from the object is still null here and raises missingProperty.
        return VerifyCustomerQuestionsResponse(
            questionCode = questionCode ?: throw Util.missingProperty("questionCode",
                "questionCode", reader),
            options = options_ ?: throw Util.missingProperty("options_", "options", reader),
            questionText = questionText ?: throw Util.missingProperty("questionText",
                "questionText", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VerifyCustomerQuestionsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("questionCode")
        this.stringAdapter.toJson(writer, value_.questionCode)
        writer.name("options")
        this.listOfStringAdapter.toJson(writer, value_.options)
        writer.name("questionText")
        this.stringAdapter.toJson(writer, value_.questionText)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(53) {
            append("GeneratedJsonAdapter(").append("VerifyCustomerQuestionsResponse").append(')')
        }
}
