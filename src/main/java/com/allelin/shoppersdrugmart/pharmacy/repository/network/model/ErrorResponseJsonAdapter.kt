package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import jsonutil.Util
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshi.Types

public class ErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "context")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  /**
   * The element type is built at runtime because List<ErrorContext> has no class literal of its
   * own.
   */
  private val listOfErrorContextAdapter: JsonAdapter<List<ErrorContext>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ErrorContext::class.java), emptySet(),
      "context")

  public override fun fromJson(reader: JsonReader): ErrorResponse {
    var code: String? = null
    var context: List<ErrorContext>? = null
    reader.b()
    while (reader.hasNext()) {
      when (reader.E(options)) {
        -1 -> {
          reader.I()
          reader.s()
        }
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.m("code", "code", reader)
        // An empty array passes here; only a null value or a missing key is rejected.
        1 -> context = listOfErrorContextAdapter.fromJson(reader) ?: throw Util.m("context", "context", reader)
        else -> {
        }
      }
    }
    reader.d()
    // A body without code or context throws instead of producing a partial ErrorResponse.
    return ErrorResponse(
        code = code ?: throw Util.g("code", "code", reader),
        context = context ?: throw Util.g("context", "context", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ErrorResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.i("code")
    stringAdapter.toJson(writer, value_.code)
    writer.i("context")
    listOfErrorContextAdapter.toJson(writer, value_.context)
    writer.f()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(ErrorResponse)"
}
