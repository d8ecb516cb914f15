/*
 * Reads and writes InteractionData as a JSON object with seven snake_case keys. Every field is
 * optional: one nullable string adapter reads each value, so a missing key and a JSON null both
 * leave the property null, and no missing-property check follows the loop. toJson passes all seven
 * properties to that adapter, nulls included, in the same order as the option list.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InteractionDataJsonAdapter(moshi: Moshi) : JsonAdapter<InteractionData>() {

  /**
   * Positions 0 to 6 in this list must match the branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contact_email", "created_date", "flag_comment", "flag_type", "merchant_id", "ugc_id", "vote_type")

  /**
   * One adapter instance serves all seven fields, because they share the type String?.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "contactEmail")

  override fun fromJson(reader: JsonReader): InteractionData {
    reader.beginObject()
    var contactEmail: String? = null
    var createdDate: String? = null
    var flagComment: String? = null
    var flagType: String? = null
    var merchantId: String? = null
    var ugcId: String? = null
    var voteType: String? = null
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped; if a key repeats, the later value replaces the
      // earlier one.
      when (reader.selectName(options)) {
        0 -> contactEmail = nullableStringAdapter.fromJson(reader)
        1 -> createdDate = nullableStringAdapter.fromJson(reader)
        2 -> flagComment = nullableStringAdapter.fromJson(reader)
        3 -> flagType = nullableStringAdapter.fromJson(reader)
        4 -> merchantId = nullableStringAdapter.fromJson(reader)
        5 -> ugcId = nullableStringAdapter.fromJson(reader)
        6 -> voteType = nullableStringAdapter.fromJson(reader)
        -1 -> { reader.skipName(); reader.skipValue() }
      }
    }
    reader.endObject()
    // For example, {"ugc_id":"7"} yields an object with ugcId "7" and the other six properties
    // null.
    return InteractionData(
        contactEmail = contactEmail,
        createdDate = createdDate,
        flagComment = flagComment,
        flagType = flagType,
        merchantId = merchantId,
        ugcId = ugcId,
        voteType = voteType
    )
  }

  override fun toJson(writer: JsonWriter, value_: InteractionData?) {
    // Only the object itself must be non-null; its null properties are still passed to the writer.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contact_email")
    nullableStringAdapter.toJson(writer, value_.contactEmail)
    writer.name("created_date")
    nullableStringAdapter.toJson(writer, value_.createdDate)
    writer.name("flag_comment")
    nullableStringAdapter.toJson(writer, value_.flagComment)
    writer.name("flag_type")
    nullableStringAdapter.toJson(writer, value_.flagType)
    writer.name("merchant_id")
    nullableStringAdapter.toJson(writer, value_.merchantId)
    writer.name("ugc_id")
    nullableStringAdapter.toJson(writer, value_.ugcId)
    writer.name("vote_type")
    nullableStringAdapter.toJson(writer, value_.voteType)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(InteractionData)") }
}
