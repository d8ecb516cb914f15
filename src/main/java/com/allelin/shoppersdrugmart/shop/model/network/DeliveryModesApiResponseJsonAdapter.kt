/*
 * Reads and writes the single-key object that holds deliveryModes. The list adapter is requested
 * from Moshi with a parameterized List<DeliveryModesResponse> type, so each element is parsed by
 * whatever adapter Moshi has for DeliveryModesResponse.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class DeliveryModesApiResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeliveryModesApiResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deliveryModes")

  /**
   * Types.newParameterizedType keeps the element type, which a raw List class would lose to
   * erasure.
   */
  private val listOfDeliveryModesResponseAdapter: JsonAdapter<List<DeliveryModesResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DeliveryModesResponse::class.java),
      emptySet(), "deliveryModes")

  public override fun fromJson(reader: JsonReader): DeliveryModesApiResponse {
    var deliveryModes: List<DeliveryModesResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted; only JSON null or a missing key fails.
        0 -> deliveryModes = listOfDeliveryModesResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("deliveryModes", "deliveryModes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Any other key in the object is skipped together with its value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Without the key the whole response is rejected, rather than being treated as having no
    // modes.
    return DeliveryModesApiResponse(
        deliveryModes = deliveryModes ?: throw Util.missingProperty("deliveryModes",
            "deliveryModes", reader),
    )
  }

  /**
   * Null throws; wrap the adapter with nullSafe() to allow it.
   */
  public override fun toJson(writer: JsonWriter, value_: DeliveryModesApiResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deliveryModes")
    listOfDeliveryModesResponseAdapter.toJson(writer, value_.deliveryModes)
    writer.endObject()
  }

  /**
   * 46 is 21 prefix characters, 24 name characters and one parenthesis.
   */
  public override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(").append("DeliveryModesApiResponse").append(')') }
}
