/*
 * Reads and writes VerifyFamilyMemberQuestionsResponse as a JSON object with required questionCode
 * and questionText strings and a required options string list. fromJson scans the object once and
 * sends each key, by its index in the options table, to either the String or the List<String>
 * adapter. It builds the response after endObject. toJson writes the three keys in that same
 * order.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class VerifyFamilyMemberQuestionsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyFamilyMemberQuestionsResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("questionCode", "options", "questionText")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "questionCode")
    /**
     * Built from a parameterized List<String> type, so the options array is decoded element by
     * element through Moshi's list handling.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "options")

    override fun toString(): String = "GeneratedJsonAdapter(VerifyFamilyMemberQuestionsResponse)"

    override fun fromJson(reader: JsonReader): VerifyFamilyMemberQuestionsResponse {
        reader.beginObject()

        var questionCode: String? = null
        var optionList: List<String>? = null
        var questionText: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> questionCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("questionCode", "questionCode", reader)
                // The local is named optionList so it does not shadow the options table used by
                // selectName; errors still report the JSON key "options".
                1 -> optionList = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("options_", "options", reader)
                2 -> questionText = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("questionText", "questionText", reader)
            }
        }

        reader.endObject()

        // A missing key throws here, while an empty options array is accepted as an empty list.
        return VerifyFamilyMemberQuestionsResponse(
            questionCode = questionCode ?: throw Util.missingProperty("questionCode", "questionCode", reader),
            options = optionList ?: throw Util.missingProperty("options_", "options", reader),
            questionText = questionText ?: throw Util.missingProperty("questionText", "questionText", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: VerifyFamilyMemberQuestionsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("questionCode")
        stringAdapter.toJson(writer, value_.questionCode)
        writer.name("options")
        listOfStringAdapter.toJson(writer, value_.options)
        writer.name("questionText")
        stringAdapter.toJson(writer, value_.questionText)
        writer.endObject()
    }
}
