/*
 * Converts HouseholdPointsResponse to and from a JSON object with three required Int keys, reusing
 * one Int adapter taken from Moshi at construction. It reads and writes the key
 * dollarsRedeemedLifetime with a lowercase t, while the HouseholdPoints adapter uses
 * dollarsRedeemedLifeTime. So JSON written by one adapter fails in the other with a missing
 * lifetime property.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HouseholdPointsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HouseholdPointsResponse>() {

  /**
   * The names that this [JsonReader.Options] selects, each of which
   * corresponds to the respective index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "balance", "dollarsRedeemable", "dollarsRedeemedLifetime")

  /** [JsonAdapter] for the `Int` properties. */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "balance")

  /**
   * Locals stay null until their key is read. A null JSON value throws at once, and a key that
   * never appears throws after endObject, so the constructor only ever receives three non-null
   * values.
   */
  override fun fromJson(reader: JsonReader): HouseholdPointsResponse = reader.run {
    var balance: Int? = null
    var dollarsRedeemable: Int? = null
    var dollarsRedeemedLifetime: Int? = null

    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          skipName()
          // Skipping both the name and its value leaves the reader at the next key, so extra
          // fields in the input are ignored.
          skipValue()
        }
        0 -> balance = intAdapter.fromJson(this) ?: throw Util.unexpectedNull(
            "balance", "balance", this)
        1 -> dollarsRedeemable = intAdapter.fromJson(this)
            ?: throw Util.unexpectedNull("dollarsRedeemable", "dollarsRedeemable",
              this)
        2 -> dollarsRedeemedLifetime = intAdapter.fromJson(this)
            ?: throw Util.unexpectedNull("dollarsRedeemedLifetime",
            "dollarsRedeemedLifetime", this)
      }
    }
    endObject()
    HouseholdPointsResponse(
      balance = balance ?: throw Util.missingProperty("balance", "balance", this),
      dollarsRedeemable = dollarsRedeemable ?: throw
          Util.missingProperty("dollarsRedeemable", "dollarsRedeemable", this),
      dollarsRedeemedLifetime = dollarsRedeemedLifetime ?: throw
          Util.missingProperty("dollarsRedeemedLifetime", "dollarsRedeemedLifetime", this)
    )
  }

  override fun toJson(writer: JsonWriter, value: HouseholdPointsResponse?) {
    if (value == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("balance")
      intAdapter.toJson(this, value.balance)
      name("dollarsRedeemable")
      intAdapter.toJson(this, value.dollarsRedeemable)
      name("dollarsRedeemedLifetime")
      intAdapter.toJson(this, value.dollarsRedeemedLifetime)
      endObject()
    }
  }

  /**
   * The capacity 45 is the length of the appended text.
   */
  override fun toString(): String =
      buildString(45) { append("GeneratedJsonAdapter(HouseholdPointsResponse)") }
}
