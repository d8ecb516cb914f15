/*
 * Reads and writes PlaceDetailResponse as a JSON object with an optional "result" object and a
 * required "status" string, skipping unknown keys on read. fromJson tracks in a bit mask whether
 * "result" appeared, then uses the plain constructor or a reflective defaults constructor cached
 * after its first lookup. toJson always writes both keys.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PlaceDetailResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlaceDetailResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result", "status")

  private val nullablePlaceDetailsAdapter: JsonAdapter<PlaceDetails?> =
      moshi.adapter(PlaceDetails::class.java, emptySet(), "result")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  @Volatile
  private var constructorRef: Constructor<PlaceDetailResponse>? = null

  override fun fromJson(reader: JsonReader): PlaceDetailResponse {
    var result: PlaceDetails? = null
    var status: String? = null
    // Bit 0 is cleared whenever "result" is read, even when its value is an explicit JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null is accepted here and stored as null, unlike a null status, which throws.
          result = nullablePlaceDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
      }
    }
    reader.endObject()
    // Only bit 0 cleared means "result" was present, so its value, possibly null, is passed
    // straight to the constructor.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PlaceDetailResponse(
          result = result,
          status = status ?: throw Util.missingProperty("status", "status", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PlaceDetailResponse> = this.constructorRef ?: 
          PlaceDetailResponse::class.java.getDeclaredConstructor(PlaceDetails::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Reached when "result" is absent: mask0 is -1, so the constructor substitutes the declared
      // default for the null placeholder; a missing status throws before the call.
      return localConstructor.newInstance(
          result,
          status ?: throw Util.missingProperty("status", "status", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PlaceDetailResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    nullablePlaceDetailsAdapter.toJson(writer, value_.result)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  /**
   * 41 is the exact length: 21 for the prefix, 19 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PlaceDetailResponse").append(')') }
}
