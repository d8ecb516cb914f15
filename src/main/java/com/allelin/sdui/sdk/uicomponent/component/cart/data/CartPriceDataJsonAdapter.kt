/*
 * Moshi adapter mapping a JSON object to CartPriceData and back, with the same mask-and-reflection
 * scheme as the cart item adapter. Bits 0 and 1 of mask0 track displayPrice and wasPrice, both of
 * which have defaults.
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@kotlin.OptIn(ExperimentalStdlibApi::class)
class CartPriceDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CartPriceData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("displayPrice","wasPrice",)

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "displayPrice",)

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "wasPrice",)

  @Volatile
  private var constructorRef: Constructor<CartPriceData>? = null

  override fun toString(): kotlin.String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CartPriceData").append(')') }

  override fun fromJson(reader: JsonReader): CartPriceData {
    var displayPrice: String? = null
    var wasPrice: String? = null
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
          // An explicit JSON null for displayPrice throws instead of falling back to its default.
          displayPrice = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("displayPrice", "displayPrice", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          wasPrice = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both bits were cleared; the cast below holds because bit 0 is cleared only
    // after a non-null read. Example: {"displayPrice":"x"} leaves bit 1 set, mask0 is 0xfffffffe,
    // and the constructor defaults wasPrice to null.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CartPriceData(
        displayPrice = displayPrice as String,
            wasPrice = wasPrice)
    } else {
      // Reflectively invoke the synthetic defaults constructor

      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?: CartPriceData::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Cached so the reflective lookup of the (String, String, int, marker) constructor
            // runs once.
            constructorRef = it
      }
      // A null displayPrice is passed when the key was missing; the constructor replaces it
      // because bit 0 is still set.
      return localConstructor.newInstance(displayPrice, wasPrice, mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: CartPriceData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Only the two constructor properties are written; displayOnSale is left out.
    writer.beginObject()
    writer.name("displayPrice")
    stringAdapter.toJson(writer, value_.displayPrice)
    writer.name("wasPrice")
    nullableStringAdapter.toJson(writer, value_.wasPrice)
    writer.endObject()
  }
}
