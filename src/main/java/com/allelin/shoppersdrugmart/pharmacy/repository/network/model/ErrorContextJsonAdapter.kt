/*
 * Reads and writes ErrorContext JSON objects through Moshi's streaming API, taking a String
 * adapter from the Moshi instance at construction. fromJson collects the four keys into locals and
 * builds the object once the closing brace is consumed. toJson emits the same four keys in a fixed
 * order.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ErrorContextJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorContext>() {
  /**
   * Positions 0 to 3 match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reason", "entityId",
      "rejectedValue", "message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "reason")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "entityId")

  public override fun fromJson(reader: JsonReader): ErrorContext {
    var reason: String? = null
    var entityId: String? = null
    var rejectedValue: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys return -1 and are skipped, name and value; a repeated key keeps its last
      // value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // reason and message reject an explicit null here and an absent key at construction below,
        // both times with a JsonDataException that names the field.
        0 -> reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason",
            "reason", reader)
        1 -> entityId = nullableStringAdapter.fromJson(reader)
        2 -> rejectedValue = nullableStringAdapter.fromJson(reader)
        3 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        else -> {
        }
      }
    }
    reader.endObject()
    return ErrorContext(
        reason = reason ?: throw Util.missingProperty("reason", "reason", reader),
        entityId = entityId,
        rejectedValue = rejectedValue,
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  /**
   * Throws on a null value; wrap the adapter with nullSafe() to emit JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: ErrorContext?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reason")
    stringAdapter.toJson(writer, value_.reason)
    writer.name("entityId")
    nullableStringAdapter.toJson(writer, value_.entityId)
    writer.name("rejectedValue")
    nullableStringAdapter.toJson(writer, value_.rejectedValue)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(ErrorContext)"
}
