/*
 * Converts GiftCardData to and from a JSON object with keys "toName", "toEmail", "from" and
 * "message", each a nullable string sharing one adapter. Parsing skips unknown keys, records each
 * known key in a bitmask, and after the object closes either calls the constructor directly or
 * uses a cached, reflectively found constructor that fills absent fields with their null defaults.
 * Writing emits all four keys in order.
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GiftCardDataJsonAdapter(moshi: Moshi) : JsonAdapter<GiftCardData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("toName", "toEmail", "from",
      "message")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "toName")

  @Volatile
  private var constructorRef: Constructor<GiftCardData>? = null

  /**
   * 34 is the exact length of the built name, so the builder's initial capacity is enough.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("GiftCardData").append(')')
  }

  override fun fromJson(reader: JsonReader): GiftCardData {
    var toName: String? = null
    var toEmail: String? = null
    var from: String? = null
    var message: String? = null
    // Bits 0 to 3 track toName, toEmail, from and message, so a body with only "message" leaves
    // 0xfffffff7.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          toName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          toEmail = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          from = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 has all four bits clear: every key appeared, possibly with a null value.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GiftCardData(
        toName = toName,
        toEmail = toEmail,
        from = from,
        message = message
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GiftCardData> = this.constructorRef ?:
          GiftCardData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 travels as the defaults bitmask and null fills the marker slot, matching the
      // parameter types used in the lookup above.
      return localConstructor.newInstance(
        toName,
        toEmail,
        from,
        message,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GiftCardData?) {
    // Null values must go through a nullSafe wrapper; this adapter rejects them outright.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("toName")
    nullableStringAdapter.toJson(writer, value_.toName)
    writer.name("toEmail")
    nullableStringAdapter.toJson(writer, value_.toEmail)
    writer.name("from")
    nullableStringAdapter.toJson(writer, value_.from)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
