package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import jsonutil.Util
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi

public class FamilyMemberVerificationQuestionAnswerRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<FamilyMemberVerificationQuestionAnswerRequest>() {
  /**
   * Index 0 is questionCode and 1 is answer, matching the cases in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("questionCode", "answer")

  /**
   * One adapter serves both fields, since neither accepts null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "questionCode")

  public override fun fromJson(reader: JsonReader): FamilyMemberVerificationQuestionAnswerRequest {
    var questionCode: String? = null
    var answer: String? = null
    reader.b()
    while (reader.hasNext()) {
      when (reader.E(options)) {
        -1 -> {
          reader.I()
          reader.s()
        }
        // A null value fails now, while a missing key fails after the loop.
        0 -> questionCode = stringAdapter.fromJson(reader) ?: throw Util.m("questionCode",
            "questionCode", reader)
        1 -> answer = stringAdapter.fromJson(reader) ?: throw Util.m("answer",
            "answer", reader)
        else -> {
        }
      }
    }
    reader.d()
    // Throws if either key never appeared, so no request is built with only one half.
    return FamilyMemberVerificationQuestionAnswerRequest(
        questionCode = questionCode ?: throw Util.g("questionCode", "questionCode",
            reader),
        answer = answer ?: throw Util.g("answer", "answer", reader)
    )
  }

  /**
   * Always writes both keys, questionCode first.
   */
  public override fun toJson(writer: JsonWriter,
      value_: FamilyMemberVerificationQuestionAnswerRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.i("questionCode")
    stringAdapter.toJson(writer, value_.questionCode)
    writer.i("answer")
    stringAdapter.toJson(writer, value_.answer)
    writer.f()
  }

  public override fun toString(): String =
      "GeneratedJsonAdapter(FamilyMemberVerificationQuestionAnswerRequest)"
}
