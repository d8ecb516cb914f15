/*
 * Converts BrandSpotlightAnalytics to and from a JSON object with one mediaAnalytics key, handing
 * the nested value to Moshi's adapter for MediaAnalytics. Reading skips every other key.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BrandSpotlightAnalyticsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BrandSpotlightAnalytics>() {
  /**
   * Pre-encoded name list: selectName returns 0 for mediaAnalytics and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mediaAnalytics")

  private val nullableMediaAnalyticsAdapter: JsonAdapter<MediaAnalytics?> =
      moshi.adapter(MediaAnalytics::class.java, emptySet(), "mediaAnalytics")

  override fun fromJson(reader: JsonReader): BrandSpotlightAnalytics {
    // Stays null when the key is absent; if the key repeats, the last value wins.
    var mediaAnalytics: MediaAnalytics? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> mediaAnalytics = nullableMediaAnalyticsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BrandSpotlightAnalytics(
        mediaAnalytics = mediaAnalytics
    )
  }

  override fun toJson(writer: JsonWriter, value: BrandSpotlightAnalytics?) {
    // A top-level null is rejected rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("mediaAnalytics")
    // The key is written even when mediaAnalytics is null; the nested adapter decides what is
    // emitted for null.
    nullableMediaAnalyticsAdapter.toJson(writer, value.mediaAnalytics)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("BrandSpotlightAnalytics").append(')')
    }
}
