/*
 * Converts DRxStoreResponse to and from JSON. fromJson reads the object once, sends each key to a
 * delegate adapter chosen by its options index, and keeps the values in nullable locals. Once the
 * object ends, it builds the response, raising missingProperty for any required field that never
 * appeared. All delegates are resolved from the Moshi instance at construction. The nested hours
 * list and the address are read by their own adapters. Only faxNumber and isEligiblePayment may be
 * null or absent. toJson writes all thirteen fields in a fixed order.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class DRxStoreResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DRxStoreResponse>() {
  /**
   * Indexes 0 to 12 follow this order and must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("storeName", "storeId",
      "associateName", "faxNumber", "latitude", "longitude", "phoneNumber", "url", "regularHours",
      "address", "maxLeadTime", "isEligiblePayment", "isEligibleSmarterPickup")

  /**
   * This one adapter serves storeName, storeId, associateName, phoneNumber and url.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "storeName")

  /**
   * It handles the same String type as stringAdapter but is typed String?, so a null fax number is
   * stored rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "faxNumber")

  /**
   * Latitude and longitude share this adapter, so the Moshi instance passed in must be able to
   * supply one for BigDecimal, or construction fails.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "latitude")

  /**
   * Types.newParameterizedType describes List<DRxRegularHoursResponse>, so Moshi returns a list
   * adapter that reads each element with that type's own adapter.
   */
  private val listOfDRxRegularHoursResponseAdapter:
      JsonAdapter<List<DRxRegularHoursResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      DRxRegularHoursResponse::class.java), emptySet(), "regularHours")

  private val dRxAddressResponseAdapter: JsonAdapter<DRxAddressResponse> =
      moshi.adapter(DRxAddressResponse::class.java, emptySet(), "address")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "maxLeadTime")

  /**
   * javaObjectType gives the boxed, nullable Boolean for isEligiblePayment, while booleanAdapter
   * below uses the primitive type for the required isEligibleSmarterPickup.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEligiblePayment")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isEligibleSmarterPickup")

  /**
   * Capacity 38 is the exact result length: 21 prefix characters, 16 for the class name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("DRxStoreResponse").append(')') }

  override fun fromJson(reader: JsonReader): DRxStoreResponse {
    var storeName: String? = null
    var storeId: String? = null
    var associateName: String? = null
    var faxNumber: String? = null
    var latitude: BigDecimal? = null
    var longitude: BigDecimal? = null
    var phoneNumber: String? = null
    var url: String? = null
    var regularHours: List<DRxRegularHoursResponse>? = null
    var address: DRxAddressResponse? = null
    var maxLeadTime: Int? = null
    var isEligiblePayment: Boolean? = null
    var isEligibleSmarterPickup: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails at once with the field's name, and an absent key is left for the
        // missingProperty checks below; the same pattern holds for every required field.
        0 -> storeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeName",
            "storeName", reader)
        1 -> storeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeId",
            "storeId", reader)
        2 -> associateName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "associateName", "associateName", reader)
        // An explicit null and a missing key both leave faxNumber null, so the two cases cannot be
        // told apart afterwards.
        3 -> faxNumber = nullableStringAdapter.fromJson(reader)
        4 -> latitude = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
            "latitude", reader)
        5 -> longitude = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "longitude", "longitude", reader)
        6 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "phoneNumber", "phoneNumber", reader)
        7 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        // An empty array is accepted as an empty list; only null is rejected.
        8 -> regularHours = listOfDRxRegularHoursResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("regularHours", "regularHours", reader)
        9 -> address = dRxAddressResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "address", "address", reader)
        10 -> maxLeadTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxLeadTime",
            "maxLeadTime", reader)
        // A null or missing value stays null here, and toAppModel later turns it into false.
        11 -> isEligiblePayment = nullableBooleanAdapter.fromJson(reader)
        12 -> isEligibleSmarterPickup = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isEligibleSmarterPickup", "isEligibleSmarterPickup", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped, so new server fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so only the first missing field is reported: if both
    // storeId and url are absent, the error names storeId.
    return DRxStoreResponse(
        storeName = storeName ?: throw Util.missingProperty("storeName", "storeName", reader),
        storeId = storeId ?: throw Util.missingProperty("storeId", "storeId", reader),
        associateName = associateName ?: throw Util.missingProperty("associateName", "associateName",
            reader),
        faxNumber = faxNumber,
        latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber",
            reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        regularHours = regularHours ?: throw Util.missingProperty("regularHours", "regularHours",
            reader),
        address = address ?: throw Util.missingProperty("address", "address", reader),
        maxLeadTime = maxLeadTime ?: throw Util.missingProperty("maxLeadTime", "maxLeadTime",
            reader),
        isEligiblePayment = isEligiblePayment,
        isEligibleSmarterPickup = isEligibleSmarterPickup ?: throw
            Util.missingProperty("isEligibleSmarterPickup", "isEligibleSmarterPickup", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DRxStoreResponse?) {
    // Null input is rejected, as in the hours adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("storeName")
    stringAdapter.toJson(writer, value_.storeName)
    writer.name("storeId")
    stringAdapter.toJson(writer, value_.storeId)
    writer.name("associateName")
    stringAdapter.toJson(writer, value_.associateName)
    // faxNumber's name is always written; whether a null value appears as JSON null or the pair is
    // dropped depends on the writer's serializeNulls setting.
    writer.name("faxNumber")
    nullableStringAdapter.toJson(writer, value_.faxNumber)
    writer.name("latitude")
    bigDecimalAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    bigDecimalAdapter.toJson(writer, value_.longitude)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("regularHours")
    // The list adapter writes a JSON array and delegates each element to the hours adapter.
    listOfDRxRegularHoursResponseAdapter.toJson(writer, value_.regularHours)
    writer.name("address")
    dRxAddressResponseAdapter.toJson(writer, value_.address)
    writer.name("maxLeadTime")
    intAdapter.toJson(writer, value_.maxLeadTime)
    writer.name("isEligiblePayment")
    nullableBooleanAdapter.toJson(writer, value_.isEligiblePayment)
    writer.name("isEligibleSmarterPickup")
    booleanAdapter.toJson(writer, value_.isEligibleSmarterPickup)
    writer.endObject()
  }
}
