/*
 * Serializes FamilyMemberVerificationQuestionAnswerRequest as a two-key JSON object and parses it
 * back. One String adapter from Moshi serves both fields. fromJson refuses the result unless both
 * questionCode and answer arrived as non-null strings.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FamilyMemberVerificationQuestionAnswerRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<FamilyMemberVerificationQuestionAnswerRequest>() {
  /**
   * Index 0 is questionCode and 1 is answer, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("questionCode", "answer")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "questionCode")

  public override fun fromJson(reader: JsonReader): FamilyMemberVerificationQuestionAnswerRequest {
    var questionCode: String? = null
    var answer: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unrecognised keys return -1 and are skipped; a duplicate key overwrites the earlier answer
      // or code.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> questionCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionCode",
            "questionCode", reader)
        1 -> answer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answer",
            "answer", reader)
        else -> {
        }
      }
    }
    reader.endObject()
    // Absent keys are reported only here, after endObject, with questionCode checked before
    // answer; an empty string passes as a valid value.
    return FamilyMemberVerificationQuestionAnswerRequest(
        questionCode = questionCode ?: throw Util.missingProperty("questionCode", "questionCode",
            reader),
        answer = answer ?: throw Util.missingProperty("answer", "answer", reader)
    )
  }

  /**
   * Writes questionCode then answer; a null request throws instead of writing JSON null.
   */
  public override fun toJson(writer: JsonWriter,
      value_: FamilyMemberVerificationQuestionAnswerRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("questionCode")
    stringAdapter.toJson(writer, value_.questionCode)
    writer.name("answer")
    stringAdapter.toJson(writer, value_.answer)
    writer.endObject()
  }

  public override fun toString(): String =
      "GeneratedJsonAdapter(FamilyMemberVerificationQuestionAnswerRequest)"
}
