package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import bs.JsonAdapter
import bs.JsonReader
import bs.JsonWriter
import bs.Moshi
import bs.Types

import ds.Util

/**
 * Handles the one required questions list. Each element goes through the adapter for
 * FamilyMemberVerificationQuestionAnswerRequest.
 */
class VerifyFamilyMemberRequestJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyFamilyMemberRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("questions")
    private val listOfFamilyMemberVerificationQuestionAnswerRequestAdapter: JsonAdapter<List<FamilyMemberVerificationQuestionAnswerRequest>> =
        moshi.adapter(
            Types.d(List::class.java, FamilyMemberVerificationQuestionAnswerRequest::class.java),
            emptySet(),
            "questions",
        )

    override fun fromJson(reader: JsonReader): VerifyFamilyMemberRequest {
        reader.b()

        var questions: List<FamilyMemberVerificationQuestionAnswerRequest>? = null

        while (reader.hasNext()) {
            when (reader.E(options)) {
                -1 -> {
                    reader.I()
                    reader.s()
                }

                // An explicit null throws here, while an empty array is accepted. Any other name
                // takes the -1 branch.
                0 -> questions = listOfFamilyMemberVerificationQuestionAnswerRequestAdapter.fromJson(reader)
                    ?: throw Util.m("questions", "questions", reader)
            }
        }

        reader.d()

        // questions can still be null here only if the name never appeared, and that case throws.
        return VerifyFamilyMemberRequest(
            questions = questions ?: throw Util.g("questions", "questions", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: VerifyFamilyMemberRequest?) {
        // Null input throws instead of being written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.i("questions")
        listOfFamilyMemberVerificationQuestionAnswerRequestAdapter.toJson(
            writer,
            value_.questions,
        )
        writer.f()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VerifyFamilyMemberRequest)"
}
