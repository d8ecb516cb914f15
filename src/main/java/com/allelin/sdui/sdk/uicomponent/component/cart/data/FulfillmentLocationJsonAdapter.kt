/*
 * Converts a FulfillmentLocation to and from a JSON object with the string keys "id" and
 * "address", both read and written through one nullable string adapter. fromJson records in a
 * bitmask which keys appeared, then either calls the constructor directly or uses the
 * defaults-aware constructor found by reflection and cached in constructorRef.
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FulfillmentLocationJsonAdapter(moshi: Moshi) : JsonAdapter<FulfillmentLocation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "address")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java,
    emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<FulfillmentLocation>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("FulfillmentLocation").append(')')
  }

  override fun fromJson(reader: JsonReader): FulfillmentLocation {
    var id: String? = null
    var address: String? = null
    // All bits start set; reading "id" clears bit 0 and reading "address" clears bit 1, so
    // {"id":"a"} leaves 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          address = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Equal only when both keys were present, even with null values; a repeated key just
    // overwrites the earlier value.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FulfillmentLocation(
        id = id,
        address = address
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FulfillmentLocation> = this.constructorRef ?:
          FulfillmentLocation::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // Bits still set in mask0 make that constructor use the declared defaults for those
      // parameters; the final null fills the marker parameter.
      return localConstructor.newInstance(
        id,
        address,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FulfillmentLocation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.endObject()
  }
}
