/*
 * Reads and writes VerifyFamilyMemberRequest as a JSON object with a single required questions
 * array. Each element is delegated to whatever adapter Moshi resolves for
 * FamilyMemberVerificationQuestionAnswerRequest. fromJson ignores unknown keys, and toJson writes
 * only the questions key.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class VerifyFamilyMemberRequestJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyFamilyMemberRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("questions")
    /**
     * The list type is built from List and the element class, so Moshi looks up the element
     * adapter when this adapter is constructed.
     */
    private val listOfFamilyMemberVerificationQuestionAnswerRequestAdapter: JsonAdapter<List<FamilyMemberVerificationQuestionAnswerRequest>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, FamilyMemberVerificationQuestionAnswerRequest::class.java),
            emptySet(),
            "questions",
        )

    override fun fromJson(reader: JsonReader): VerifyFamilyMemberRequest {
        reader.beginObject()

        var questions: List<FamilyMemberVerificationQuestionAnswerRequest>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A null questions value throws immediately; an empty array [] passes and yields
                // an empty list.
                0 -> questions = listOfFamilyMemberVerificationQuestionAnswerRequestAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("questions", "questions", reader)
            }
        }

        reader.endObject()

        // If the questions key never appeared, missingProperty throws instead of a request being
        // built.
        return VerifyFamilyMemberRequest(
            questions = questions ?: throw Util.missingProperty("questions", "questions", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: VerifyFamilyMemberRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("questions")
        listOfFamilyMemberVerificationQuestionAnswerRequestAdapter.toJson(
            writer,
            value_.questions,
        )
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VerifyFamilyMemberRequest)"
}
