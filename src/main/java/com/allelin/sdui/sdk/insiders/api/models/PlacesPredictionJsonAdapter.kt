/*
 * Converts a PlacesPrediction to and from a JSON object with the keys description, place_id and
 * types. fromJson reads the keys in any order into local nullable slots. It rejects an explicit
 * JSON null as soon as it reads one, and after the object closes it rejects any key that never
 * appeared, so all three fields are required. toJson writes the same three keys in a fixed order,
 * and the property placeId maps to the JSON key place_id.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class PlacesPredictionJsonAdapter(moshi: Moshi) : JsonAdapter<PlacesPrediction>() {

  /**
   * selectName returns the position in this list: 0 is description, 1 is place_id and 2 is types.
   * If this list is reordered, the when branches in fromJson must be reordered to match.
   */
  private val options = JsonReader.Options.of("description", "place_id", "types")

  /**
   * One string adapter serves both description and placeId.
   */
  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "description")

  private val listOfStringAdapter = moshi.adapter<List<String>>(
    Types.newParameterizedType(List::class.java, String::class.java),
    emptySet(),
    "types",
  )

  override fun fromJson(reader: JsonReader): PlacesPrediction {
    reader.beginObject()

    var description: String? = null
    var placeId: String? = null
    var types: List<String>? = null

    while (reader.hasNext()) {
      // A name not in options yields -1, and that name and its value are skipped, so extra keys
      // are accepted. A repeated key overwrites the value read earlier.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          description = stringAdapter.fromJson(reader)
          // This rejects a key that is present with a null value, which is a different error from
          // a key that is absent.
          if (description == null) {
            throw unexpectedNull(
              "description",
              "description",
              reader,
            )
          }
        }
        1 -> {
          placeId = stringAdapter.fromJson(reader)
          if (placeId == null) {
            throw unexpectedNull(
              "placeId",
              "place_id",
              reader,
            )
          }
        }
        2 -> {
          types = listOfStringAdapter.fromJson(reader)
          if (types == null) {
            throw unexpectedNull(
              "types_",
              "types",
              reader,
            )
          }
        }
      }
    }
    reader.endObject()
    // This check runs only after the whole object has been consumed, so a null here means the key
    // never appeared.
    if (description == null) {
      throw missingProperty(
        "description",
        "description",
        reader,
      )
    }
    if (placeId == null) {
      throw missingProperty(
        "placeId",
        "place_id",
        reader,
      )
    }
    if (types == null) {
      throw missingProperty(
        "types_",
        "types",
        reader,
      )
    }
    return PlacesPrediction(
      description = description,
      placeId = placeId,
      types = types,
    )
  }

  /**
   * A null value is refused instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: PlacesPrediction?) {
    if (value_ == null) {
      throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.",
      )
    }
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("place_id")
    stringAdapter.toJson(writer, value_.placeId)
    writer.name("types")
    listOfStringAdapter.toJson(writer, value_.types)
    writer.endObject()
  }

  /**
   * The capacity 38 is the exact length of the result: 21 characters of prefix, 16 for the type
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(")
    append("PlacesPrediction")
    append(')')
  }
}
