/*
 * Maps DeliveryModeResponse to and from JSON with Moshi. deliveryCost is a nested object parsed by
 * Moshi's PriceResponse adapter, description is a required string, and name may be null or
 * missing. fromJson gathers keys in any order, ignores unknown ones and checks the required values
 * after the closing brace. toJson writes the three keys back in table order.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DeliveryModeResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeliveryModeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deliveryCost", "description",
      "name")

  private val priceResponseAdapter: JsonAdapter<PriceResponse> =
      moshi.adapter(PriceResponse::class.java, emptySet(), "deliveryCost")

  /**
   * stringAdapter and nullableStringAdapter are both requested for String; only the Elvis checks
   * in fromJson make description non-null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  public override fun fromJson(reader: JsonReader): DeliveryModeResponse {
    var deliveryCost: PriceResponse? = null
    var description: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> deliveryCost = priceResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryCost",
            "deliveryCost", reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        // name stays null both when the key is missing and when it is JSON null, so the two cases
        // cannot be told apart afterwards.
        2 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing deliveryCost or description throws missingProperty with the reader's path.
    return DeliveryModeResponse(
        deliveryCost = deliveryCost ?: throw Util.missingProperty("deliveryCost", "deliveryCost",
            reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        name = name,
    )
  }

  /**
   * A null argument throws instead of being written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: DeliveryModeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deliveryCost")
    priceResponseAdapter.toJson(writer, value_.deliveryCost)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  /**
   * The capacity of 42 covers the 21-character prefix, the 20-character name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("DeliveryModeResponse").append(')') }
}
