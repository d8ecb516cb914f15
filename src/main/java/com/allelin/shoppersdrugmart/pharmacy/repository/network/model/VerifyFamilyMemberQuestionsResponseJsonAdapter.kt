package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import bs.JsonAdapter
import bs.JsonReader
import bs.JsonWriter
import bs.Moshi
import bs.Types

import ds.Util

/**
 * Every field is required. A null value or a missing name throws instead of falling back to a
 * default.
 */
class VerifyFamilyMemberQuestionsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyFamilyMemberQuestionsResponse>() {

    /**
     * Branches 0, 1 and 2 in fromJson map to these names in this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("questionCode", "options", "questionText")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "questionCode")
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.d(List::class.java, String::class.java), emptySet(), "options")

    override fun toString(): String = "GeneratedJsonAdapter(VerifyFamilyMemberQuestionsResponse)"

    override fun fromJson(reader: JsonReader): VerifyFamilyMemberQuestionsResponse {
        reader.b()

        var questionCode: String? = null
        // Named optionList, not options, so it does not shadow the Options field used by the loop.
        var optionList: List<String>? = null
        var questionText: String? = null

        while (reader.hasNext()) {
            when (reader.E(options)) {
                -1 -> {
                    reader.I()
                    reader.s()
                }
                0 -> questionCode = stringAdapter.fromJson(reader)
                    ?: throw Util.m("questionCode", "questionCode", reader)
                // An empty options array is accepted. Only a null value throws here.
                1 -> optionList = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.m("options_", "options", reader)
                2 -> questionText = stringAdapter.fromJson(reader)
                    ?: throw Util.m("questionText", "questionText", reader)
            }
        }

        reader.d()

        return VerifyFamilyMemberQuestionsResponse(
            questionCode = questionCode ?: throw Util.g("questionCode", "questionCode", reader),
            options = optionList ?: throw Util.g("options_", "options", reader),
            questionText = questionText ?: throw Util.g("questionText", "questionText", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: VerifyFamilyMemberQuestionsResponse?) {
        if (value_ == null) {
            // Null input throws instead of being written as a JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.i("questionCode")
        stringAdapter.toJson(writer, value_.questionCode)
        writer.i("options")
        listOfStringAdapter.toJson(writer, value_.options)
        writer.i("questionText")
        stringAdapter.toJson(writer, value_.questionText)
        writer.f()
    }
}
