/*
 * Moshi adapter that reads and writes ViewAllOffersData. fromJson reads each known key into a
 * local and skips any other key with its value. The three strings may be missing or null, but
 * offers must appear and hold a non-null list, or reading throws. No default values are declared,
 * so the plain constructor is always used and no mask or reflection is needed. toJson writes all
 * four keys in declaration order.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ViewAllOffersDataJsonAdapter(moshi: Moshi) : JsonAdapter<ViewAllOffersData>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("headline", "subHeadline", "backgroundColour", "offers")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "headline")

  /**
   * Unlike the string adapter, this one has a non-null list type, which is why fromJson checks for
   * a null result itself.
   */
  private val listOfOfferTileDataAdapter: JsonAdapter<List<OfferTileData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OfferTileData::class.java), emptySet(), "offers")

  override fun toString(): String = "GeneratedJsonAdapter(ViewAllOffersData)"

  override fun fromJson(reader: JsonReader): ViewAllOffersData {
    reader.beginObject()
    var headline: String? = null
    var subHeadline: String? = null
    var backgroundColour: String? = null
    var offers: List<OfferTileData>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> headline = nullableStringAdapter.fromJson(reader)
        1 -> subHeadline = nullableStringAdapter.fromJson(reader)
        2 -> backgroundColour = nullableStringAdapter.fromJson(reader)
        // A JSON null for offers fails here at once, as an unexpected null rather than a missing
        // property.
        3 -> {
          offers = listOfOfferTileDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offers",
              "offers", reader)
        }

        -1 -> {
          // Unknown keys are dropped with their values, so extra fields in the payload do not stop
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A payload with no offers key leaves offers null, so construction throws a missing-property
    // error at this point.
    return ViewAllOffersData(
        headline = headline,
        subHeadline = subHeadline,
        backgroundColour = backgroundColour,
        offers = offers ?: throw Util.missingProperty("offers", "offers", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ViewAllOffersData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("headline")
    nullableStringAdapter.toJson(writer, value_.headline)
    writer.name("subHeadline")
    nullableStringAdapter.toJson(writer, value_.subHeadline)
    writer.name("backgroundColour")
    nullableStringAdapter.toJson(writer, value_.backgroundColour)
    writer.name("offers")
    listOfOfferTileDataAdapter.toJson(writer, value_.offers)
    writer.endObject()
  }
}
