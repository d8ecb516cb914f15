/*
 * Reads and writes a Cart as a JSON object with a single cartId string field. fromJson skips
 * unknown names, rejects an explicit null cartId, and records in a bit mask whether cartId was
 * seen. When it was seen, the plain constructor runs. When it was not, a synthetic constructor
 * that takes the mask is found by reflection, cached in constructorRef, and left to apply the
 * empty-string default. toJson always writes the cartId field.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for [Cart].
 *
 * When `cartId` is missing from the JSON payload, the constructor's default value is used.
 */
class CartJsonAdapter(moshi: Moshi) : JsonAdapter<Cart>() {

  private val options: JsonReader.Options = JsonReader.Options.of("cartId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(), "cartId")

  @Volatile
  private var constructorRef: Constructor<Cart>? = null

  override fun fromJson(reader: JsonReader): Cart {
    var cartId: String? = null
    // All bits set means every defaulted parameter is still unset; bit 0 stands for cartId.
    var mask: Int = -1

    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          cartId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartId",
              "cartId", reader)
          // Clearing bit 0 turns -1 into -2, the value tested after the loop.
          mask = mask and 1.inv()
        }
      }
    }

    reader.endObject()
    // A mask of -2 means cartId arrived, so no default has to be applied.
    if (mask == -2) {
      return Cart(
          cartId = cartId as String
      )
    } else {
      // Find the constructor with the correct signature (includes DefaultConstructorMarker)
      var localConstructor: Constructor<Cart>? = this.constructorRef
      // The reflective lookup runs only while nothing is cached; concurrent first calls may each
      // perform it before one stores the result.
      if (localConstructor == null) {
        val constructorParams = arrayOf(
            String::class.java, // cartId
            Int::class.javaPrimitiveType!!, // mask
            Util.DEFAULT_CONSTRUCTOR_MARKER
        )
        localConstructor =
            Cart::class.java.getDeclaredConstructor(*constructorParams)
              .apply {
                this@CartJsonAdapter.constructorRef = this
              }
      }

      // Invoke the constructor with the cartId, mask, and null for the DefaultConstructorMarker
      return localConstructor.newInstance(cartId, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Cart?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("cartId")
    stringAdapter.toJson(writer, value_.cartId)
    writer.endObject()
  }

  override fun toString(): String = buildString(26) {
    append("GeneratedJsonAdapter(").append("Cart").append(')')
  }
}
