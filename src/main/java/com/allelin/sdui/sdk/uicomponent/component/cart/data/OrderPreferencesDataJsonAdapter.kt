/*
 * Converts OrderPreferencesData to and from a JSON object with the keys type, location and
 * timeslot, each of which may be null. Delegate adapters taken from the Moshi instance read and
 * write each value, and fromJson records in a bitmask which keys it saw. If all three were seen,
 * it calls the constructor directly. Otherwise it calls the Kotlin defaults constructor through
 * reflection, cached in constructorRef, so absent keys get their declared defaults.
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Moshi JSON adapter for [OrderPreferencesData].
 */
@Suppress(
  names = [
    "DEPRECATION",
    "DEPRECATION_ERROR",
    "unused",
    "ArrayInDataClass",
    "RedundantVisibilityModifier",
    "UnusedImports",
  ],
)
public class OrderPreferencesDataJsonAdapter(moshi: Moshi) : JsonAdapter<OrderPreferencesData>() {
  /**
   * 42 is the exact result length: 21 characters for the prefix, 20 for the class name and 1 for
   * the parenthesis.
   */
  public override fun toString(): String = buildString(42) {
          append("GeneratedJsonAdapter(").append("OrderPreferencesData").append(')')
        }

  private val options: JsonReader.Options = JsonReader.Options.of("type", "location", "timeslot")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "type")

  private val nullableFulfillmentLocationAdapter: JsonAdapter<FulfillmentLocation?> =
      moshi.adapter(FulfillmentLocation::class.java, emptySet(), "location")

  private val nullableFulfillmentTimeslotAdapter: JsonAdapter<FulfillmentTimeslot?> =
      moshi.adapter(FulfillmentTimeslot::class.java, emptySet(), "timeslot")

  @Volatile
  private var constructorRef: Constructor<OrderPreferencesData>? = null

  public override fun fromJson(reader: JsonReader): OrderPreferencesData {
    var type: String? = null
    var location: FulfillmentLocation? = null
    var timeslot: FulfillmentTimeslot? = null
    // Starts with all bits set, and reading a key clears its bit (bit 0 type, bit 1 location, bit
    // 2 timeslot). Any bit left set tells the defaults constructor to use that parameter's
    // default. An explicit JSON null also clears the bit, so it overrides a default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for an unknown key; a repeated key
      // overwrites the earlier value.
      when (reader.selectName(this.options)) {
        0 -> {
          type = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          location = this.nullableFulfillmentLocationAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          timeslot = this.nullableFulfillmentTimeslotAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 are all cleared. An object with only type leaves mask0 at
    // 0xfffffffe, so it takes the reflective branch.
    if (mask0 == 0xfffffff8.toInt()) {
      return OrderPreferencesData(
        type = type,
        location = location,
        timeslot = timeslot,
      )
    } else {
      val localConstructor: Constructor<OrderPreferencesData> = this.constructorRef ?:
          OrderPreferencesData::class.java.getDeclaredConstructor(String::class.java,
          FulfillmentLocation::class.java, FulfillmentTimeslot::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      return localConstructor.newInstance(
          type,
          location,
          timeslot,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: OrderPreferencesData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    this.nullableStringAdapter.toJson(writer, value_.type)
    writer.name("location")
    this.nullableFulfillmentLocationAdapter.toJson(writer, value_.location)
    writer.name("timeslot")
    this.nullableFulfillmentTimeslotAdapter.toJson(writer, value_.timeslot)
    writer.endObject()
  }
}
