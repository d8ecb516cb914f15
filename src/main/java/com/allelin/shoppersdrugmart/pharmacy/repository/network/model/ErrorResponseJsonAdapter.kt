/*
 * Maps ErrorResponse to and from JSON, handing each element of the context array to the adapter
 * Moshi supplies for ErrorContext. Both keys are required: an explicit null fails during the read
 * loop, and an absent key fails after endObject.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "context")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  /**
   * The parameterized List<ErrorContext> type lets Moshi build a list adapter that calls the
   * ErrorContext adapter for each element; an empty array yields an empty list, which passes the
   * null checks.
   */
  private val listOfErrorContextAdapter: JsonAdapter<List<ErrorContext>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ErrorContext::class.java), emptySet(),
      "context")

  public override fun fromJson(reader: JsonReader): ErrorResponse {
    var code: String? = null
    var context: List<ErrorContext>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys other than code and context are skipped whole, so nested objects under unknown keys
      // are discarded.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        1 -> context = listOfErrorContextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("context", "context", reader)
        else -> {
        }
      }
    }
    reader.endObject()
    return ErrorResponse(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        context = context ?: throw Util.missingProperty("context", "context", reader)
    )
  }

  /**
   * Null input throws; use nullSafe() for nullable values.
   */
  public override fun toJson(writer: JsonWriter, value_: ErrorResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("context")
    listOfErrorContextAdapter.toJson(writer, value_.context)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(ErrorResponse)"
}
