/*
 * Reads and writes DeliveryCostResponse JSON with Moshi, where all three keys, currencyIso,
 * formattedValue and value, are required. fromJson collects them in any order, skips unknown keys
 * and builds the object only after the closing brace has been read. toJson emits the three keys in
 * a fixed order.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DeliveryCostResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeliveryCostResponse>() {
  /**
   * Branch indices 0 to 2 in fromJson follow this order, so the list and the when branches must
   * change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currencyIso", "formattedValue",
      "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currencyIso")

  /**
   * value must be a JSON number that fits an Int; a null or missing value fails instead of
   * defaulting to zero.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

  public override fun fromJson(reader: JsonReader): DeliveryCostResponse {
    var currencyIso: String? = null
    var formattedValue: String? = null
    var value: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key throws here, before the rest of the object is
        // read.
        0 -> currencyIso = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyIso",
            "currencyIso", reader)
        1 -> formattedValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formattedValue",
            "formattedValue", reader)
        2 -> value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are reported here, once the object has been fully consumed.
    return DeliveryCostResponse(
        currencyIso = currencyIso ?: throw Util.missingProperty("currencyIso", "currencyIso", reader),
        formattedValue = formattedValue ?: throw Util.missingProperty("formattedValue",
            "formattedValue", reader),
        value = value ?: throw Util.missingProperty("value__", "value", reader),
    )
  }

  /**
   * A null value throws; callers that need to write nulls should use nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: DeliveryCostResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currencyIso")
    stringAdapter.toJson(writer, value_.currencyIso)
    writer.name("formattedValue")
    stringAdapter.toJson(writer, value_.formattedValue)
    writer.name("value")
    intAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  /**
   * 42 is the exact length of the built string: 21 for the prefix, 20 for the class name and one
   * for the parenthesis.
   */
  public override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("DeliveryCostResponse").append(')') }
}
