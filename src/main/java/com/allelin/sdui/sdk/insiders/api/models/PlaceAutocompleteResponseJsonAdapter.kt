/*
 * Reads and writes PlaceAutocompleteResponse as a JSON object with a "predictions" array and a
 * "status" string, skipping unknown keys on read. Both keys are required: a JSON null throws while
 * reading, and an absent key throws after the object closes. Only these two keys are written, so
 * the derived statusId never reaches JSON and is recomputed whenever the object is built.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PlaceAutocompleteResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlaceAutocompleteResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("predictions", "status")

  private val listOfPlacesPredictionAdapter: JsonAdapter<List<PlacesPrediction>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PlacesPrediction::class.java),
      emptySet(), "predictions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  override fun fromJson(reader: JsonReader): PlaceAutocompleteResponse {
    var predictions: List<PlacesPrediction>? = null
    var status: String? = null
    reader.beginObject()
    // selectName gives the key's index in options, or -1 for any other key; a repeated key
    // overwrites the earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> predictions = listOfPlacesPredictionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("predictions", "predictions", reader)
        1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
      }
    }
    reader.endObject()
    return PlaceAutocompleteResponse(
        predictions = predictions ?: throw Util.missingProperty("predictions", "predictions",
            reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlaceAutocompleteResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("predictions")
    listOfPlacesPredictionAdapter.toJson(writer, value_.predictions)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  /**
   * 47 is the exact length: 21 for the prefix, 25 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PlaceAutocompleteResponse").append(')') }
}
