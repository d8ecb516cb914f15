/*
 * Reads and writes BeautyErrorResponses, whose single errors key must be present and non-null.
 * Unknown keys are skipped, and each list element goes through Moshi's adapter for
 * BeautyErrorResponse.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BeautyErrorResponsesJsonAdapter(moshi: Moshi) : JsonAdapter<BeautyErrorResponses>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errors")
  /**
   * Built from the parameterized List<BeautyErrorResponse> type so Moshi supplies the element
   * adapter.
   */
  private val listOfBeautyErrorResponseAdapter: JsonAdapter<List<BeautyErrorResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BeautyErrorResponse::class.java),
      emptySet(), "errors")

  override fun fromJson(reader: JsonReader): BeautyErrorResponses {
    var errors: List<BeautyErrorResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null errors value fails at once, with the field name, JSON name and reader
        // path.
        0 -> errors = listOfBeautyErrorResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("errors", "errors", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body with no errors key fails here after the object has been fully read; an empty array is
    // accepted.
    return BeautyErrorResponses(
        errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
    )
  }

  /**
   * Writes errors as the only key; a null value is refused unless the adapter is wrapped with
   * nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: BeautyErrorResponses?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errors")
    listOfBeautyErrorResponseAdapter.toJson(writer, value.errors)
    writer.endObject()
  }

  /**
   * Names the adapter in debug output.
   */
  override fun toString(): String = "GeneratedJsonAdapter(BeautyErrorResponses)"
}
