/*
 * Converts HouseholdPoints to and from a JSON object whose three keys all hold required Int
 * values, sharing one Int adapter among them. Reading keeps each value in a nullable local so it
 * can tell a missing key from a present one. It builds the object only after the whole JSON object
 * is consumed. Writing always emits all three keys in declaration order.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HouseholdPointsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HouseholdPoints>() {

  /**
   * The names that this [JsonReader.Options] selects, each of which
   * corresponds to the respective index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "balance", "dollarsRedeemable", "dollarsRedeemedLifeTime")

  /** [JsonAdapter] for the `Int` properties. */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "balance")

  /**
   * There are two failure paths. A key present with null fails at once through unexpectedNull. A
   * key never seen fails after endObject through missingProperty; for example
   * {"balance":5,"dollarsRedeemable":1} fails on dollarsRedeemedLifeTime.
   */
  override fun fromJson(reader: JsonReader): HouseholdPoints = reader.run {
    var balance: Int? = null
    var dollarsRedeemable: Int? = null
    var dollarsRedeemedLifeTime: Int? = null

    beginObject()
    while (hasNext()) {
      // Matching is by exact name, so a key spelled dollarsRedeemedLifetime with a lowercase t is
      // treated as unknown and skipped.
      when (selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
        0 -> balance = intAdapter.fromJson(this) ?: throw Util.unexpectedNull(
            "balance", "balance", this)
        1 -> dollarsRedeemable = intAdapter.fromJson(this)
            ?: throw Util.unexpectedNull("dollarsRedeemable", "dollarsRedeemable",
              this)
        2 -> dollarsRedeemedLifeTime = intAdapter.fromJson(this)
            ?: throw Util.unexpectedNull("dollarsRedeemedLifeTime",
            "dollarsRedeemedLifeTime", this)
      }
    }
    endObject()
    HouseholdPoints(
      balance = balance ?: throw Util.missingProperty("balance", "balance", this),
      dollarsRedeemable = dollarsRedeemable ?: throw
          Util.missingProperty("dollarsRedeemable", "dollarsRedeemable", this),
      dollarsRedeemedLifeTime = dollarsRedeemedLifeTime ?: throw
          Util.missingProperty("dollarsRedeemedLifeTime", "dollarsRedeemedLifeTime", this)
    )
  }

  override fun toJson(writer: JsonWriter, value: HouseholdPoints?) {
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
      name("dollarsRedeemedLifeTime")
      intAdapter.toJson(this, value.dollarsRedeemedLifeTime)
      endObject()
    }
  }

  /**
   * The capacity 37 is the length of the appended text.
   */
  override fun toString(): String =
      buildString(37) { append("GeneratedJsonAdapter(HouseholdPoints)") }
}
