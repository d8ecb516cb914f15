/*
 * Converts NextGenAdsContentResponse to and from a JSON object with the keys slug, mediaRequestId
 * and components. Each value goes through an adapter fetched once from the Moshi instance at
 * construction. fromJson fills three locals as keys arrive in any order, then builds the response.
 * toJson writes all three keys in a fixed order.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NextGenAdsContentResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<NextGenAdsContentResponse>() {
  /**
   * selectName returns a name's index in this list, so this order must match the 0, 1 and 2
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("slug", "mediaRequestId",
      "components")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "slug")

  private val nullableListOfAdComponentsAdapter: JsonAdapter<List<AdComponents>?> =
      moshi.adapter<List<AdComponents>?>(Types.newParameterizedType(List::class.java,
      AdComponents::class.java), emptySet(), "components")

  override fun fromJson(reader: JsonReader): NextGenAdsContentResponse {
    var slug: String? = null
    var mediaRequestId: String? = null
    var components: List<AdComponents>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Every field is nullable, so a missing key and an explicit JSON null both leave the
      // property null, and no key is required.
      when (reader.selectName(options)) {
        0 -> slug = nullableStringAdapter.fromJson(reader)
        1 -> mediaRequestId = nullableStringAdapter.fromJson(reader)
        2 -> components = nullableListOfAdComponentsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextGenAdsContentResponse(
        slug = slug,
        mediaRequestId = mediaRequestId,
        components = components
    )
  }

  override fun toJson(writer: JsonWriter, value: NextGenAdsContentResponse?) {
    if (value == null) {
      // A null response is rejected here, so callers that need null output must wrap this adapter
      // with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value.slug)
    writer.name("mediaRequestId")
    nullableStringAdapter.toJson(writer, value.mediaRequestId)
    writer.name("components")
    nullableListOfAdComponentsAdapter.toJson(writer, value.components)
    writer.endObject()
  }

  /**
   * The 47 passed to buildString is the initial capacity, equal to the length of the appended
   * text.
   */
  override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(NextGenAdsContentResponse)") }
}
