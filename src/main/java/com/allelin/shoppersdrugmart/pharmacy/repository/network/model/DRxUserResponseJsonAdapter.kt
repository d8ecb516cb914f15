/*
 * Reads and writes DRxUserResponse JSON, handing the customer object and the store list to
 * adapters obtained from the supplied Moshi. fromJson walks the object's keys against a fixed
 * option table and builds the response only after endObject. A missing customer therefore fails
 * with an exception naming the field, and so does an explicit null customer.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

public class DRxUserResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DRxUserResponse>() {
  /**
   * selectName returns the index in this list, so 0 means customer and 1 means stores; reordering
   * it would swap the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customer", "stores")

  private val customerResponseAdapter: JsonAdapter<CustomerResponse> =
      moshi.adapter(CustomerResponse::class.java, emptySet(), "customer")

  private val nullableListOfDRxStoreResponseAdapter: JsonAdapter<List<DRxStoreResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DRxStoreResponse::class.java),
      emptySet(), "stores")

  // The JsonAdapter's `toString()` should be "GeneratedJsonAdapter(${responseObject.name})"
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("DRxUserResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): DRxUserResponse {
    var customer: CustomerResponse? = null
    var stores: List<DRxStoreResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            customer = customerResponseAdapter.fromJson(reader)
            if (customer == null) {
                throw Util.unexpectedNull("customer", "customer", reader)
            }
        }
        // stores is nullable, so an explicit null and an absent key both leave it null.
        1 -> stores = nullableListOfDRxStoreResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // customer is checked only here, after the whole object is read, so any key order in the JSON
    // works.
    return DRxUserResponse(
        customer = customer ?: throw Util.missingProperty("customer", "customer",
        reader),
        stores = stores
    )
  }

  /**
   * Both keys are written in this fixed order.
   */
  public override fun toJson(writer: JsonWriter, value: DRxUserResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customer")
    customerResponseAdapter.toJson(writer, value.customer)
    writer.name("stores")
    nullableListOfDRxStoreResponseAdapter.toJson(writer, value.stores)
    writer.endObject()
  }
}
