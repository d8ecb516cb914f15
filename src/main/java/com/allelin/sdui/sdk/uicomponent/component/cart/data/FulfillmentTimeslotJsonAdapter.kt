/*
 * Converts a FulfillmentTimeslot to and from a JSON object with the keys "displayText", "slotType"
 * and "expiryTime", all handled by one nullable string adapter. fromJson notes each key it reads
 * in a bitmask and, when any key was absent, builds the object through a reflectively found
 * defaults constructor cached in constructorRef. toJson always writes the three keys in that same
 * order.
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FulfillmentTimeslotJsonAdapter(moshi: Moshi) : JsonAdapter<FulfillmentTimeslot>() {
  /**
   * The position of each name here is the index selectName returns, which the branches in fromJson
   * rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("displayText", "slotType",
      "expiryTime")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "displayText")

  /**
   * Looked up once and reused; concurrent first calls may each look it up, but they store the same
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<FulfillmentTimeslot>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("FulfillmentTimeslot").append(')')
  }

  override fun fromJson(reader: JsonReader): FulfillmentTimeslot {
    var displayText: String? = null
    var slotType: String? = null
    var expiryTime: String? = null
    // Bits 0, 1 and 2 are cleared as displayText, slotType and expiryTime are read; only slotType
    // present leaves 0xfffffffd.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          displayText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          slotType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          expiryTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has the low three bits clear, meaning all three keys were present.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FulfillmentTimeslot(
        displayText = displayText,
        slotType = slotType,
        expiryTime = expiryTime
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FulfillmentTimeslot> = this.constructorRef ?:
          FulfillmentTimeslot::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Each bit still set tells the constructor to use that parameter's default null instead of
      // the passed value.
      return localConstructor.newInstance(
        displayText,
        slotType,
        expiryTime,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FulfillmentTimeslot?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("displayText")
    nullableStringAdapter.toJson(writer, value_.displayText)
    writer.name("slotType")
    nullableStringAdapter.toJson(writer, value_.slotType)
    writer.name("expiryTime")
    nullableStringAdapter.toJson(writer, value_.expiryTime)
    writer.endObject()
  }
}
