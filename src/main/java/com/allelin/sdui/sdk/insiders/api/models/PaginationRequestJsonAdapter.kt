/*
 * Reads and writes PaginationRequest as a JSON object with integer keys "from" and "size",
 * skipping unknown keys on read. fromJson records in a bit mask whether the defaulted "from" key
 * arrived, then calls either the plain constructor or a cached reflective defaults constructor;
 * toJson always writes both keys.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaginationRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaginationRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("from", "size")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "from")

  @Volatile
  private var constructorRef: Constructor<PaginationRequest>? = null

  override fun fromJson(reader: JsonReader): PaginationRequest {
    var from: Int? = 0
    var size: Int? = null
    // Bit 0 stays set until "from" is read, and a set bit tells the defaults constructor to use
    // the declared default.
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
          // A JSON null for "from" throws rather than falling back to the default.
          from = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("from", "from", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> size = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size",
            reader)
      }
    }
    reader.endObject()
    // This value is -1 with only bit 0 cleared, meaning "from" was present.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PaginationRequest(
          from = from!!,
          size = size ?: throw Util.missingProperty("size", "size", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PaginationRequest> = this.constructorRef ?: 
          PaginationRequest::class.java.getDeclaredConstructor(Int::class.java, Int::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { 
              this.constructorRef = it }
      // For {"size": 10}, mask0 stays -1, so the placeholder 0 in from is discarded for the
      // declared default; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          from,
          size ?: throw Util.missingProperty("size", "size", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PaginationRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("from")
    intAdapter.toJson(writer, value_.from)
    writer.name("size")
    intAdapter.toJson(writer, value_.size)
    writer.endObject()
  }

  /**
   * 39 is the exact length: 21 for the prefix, 17 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PaginationRequest").append(')') }
}
