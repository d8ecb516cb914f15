/*
 * Converts DRxRegularHoursResponse to and from a JSON object with three required string fields.
 * fromJson matches each key against the options table, keeps values in locals and builds the
 * object only after the object ends, so key order does not matter. toJson writes the fields in a
 * fixed order through one shared string adapter.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DRxRegularHoursResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DRxRegularHoursResponse>() {
  /**
   * selectName returns a key's position here (closingHour 0, dayOfWeek 1, openingHour 2) or -1,
   * and the branches in fromJson depend on these positions, so any reordering must be mirrored
   * there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("closingHour",
      "dayOfWeek", "openingHour")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "closingHour")

  /**
   * Capacity 45 is the exact result length: 21 prefix characters, 23 for the class name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("DRxRegularHoursResponse").append(')') }

  override fun fromJson(reader: JsonReader): DRxRegularHoursResponse {
    var closingHour: String? = null
    var dayOfWeek: String? = null
    var openingHour: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here with unexpectedNull, while an absent key is caught
        // later by missingProperty; a repeated key overwrites the earlier value.
        0 -> closingHour = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("closingHour",
            "closingHour", reader)
        1 -> dayOfWeek = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dayOfWeek",
            "dayOfWeek", reader)
        2 -> openingHour = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("openingHour",
            "openingHour", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the next hasNext and selectName would
          // read out of step.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DRxRegularHoursResponse(
        closingHour = closingHour ?: throw Util.missingProperty("closingHour", "closingHour",
            reader),
        dayOfWeek = dayOfWeek ?: throw Util.missingProperty("dayOfWeek", "dayOfWeek", reader),
        openingHour = openingHour ?: throw Util.missingProperty("openingHour", "openingHour",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DRxRegularHoursResponse?) {
    // Null input is rejected here; callers that need nulls must use a nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("closingHour")
    stringAdapter.toJson(writer, value_.closingHour)
    writer.name("dayOfWeek")
    stringAdapter.toJson(writer, value_.dayOfWeek)
    writer.name("openingHour")
    stringAdapter.toJson(writer, value_.openingHour)
    writer.endObject()
  }
}
