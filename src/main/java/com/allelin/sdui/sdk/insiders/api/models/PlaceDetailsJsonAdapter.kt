/*
 * Reads and writes PlaceDetails as a JSON object whose single known key is "geometry", skipping
 * other keys on read. fromJson notes in bit 0 of a mask whether the key appeared, then uses the
 * plain constructor or a cached reflective defaults constructor. toJson writes the key on every
 * call.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PlaceDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlaceDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("geometry")

  private val nullableGeometryAdapter: JsonAdapter<Geometry?> =
      moshi.adapter(Geometry::class.java, emptySet(), "geometry")

  @Volatile
  private var constructorRef: Constructor<PlaceDetails>? = null

  override fun fromJson(reader: JsonReader): PlaceDetails {
    var geometry: Geometry? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null counts as present and still clears bit 0.
        0 -> {
          geometry = nullableGeometryAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // For {} or {"other": 1} the mask stays -1, so the else branch runs.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PlaceDetails(
          geometry = geometry
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PlaceDetails> = this.constructorRef ?: 
          PlaceDetails::class.java.getDeclaredConstructor(Geometry::class.java, 
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Arguments follow the looked-up signature: geometry, then the mask, then null for the
      // marker parameter.
      return localConstructor.newInstance(
          geometry,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PlaceDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("geometry")
    nullableGeometryAdapter.toJson(writer, value_.geometry)
    writer.endObject()
  }

  /**
   * 34 is the exact length: 21 for the prefix, 12 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PlaceDetails").append(')') }
}
