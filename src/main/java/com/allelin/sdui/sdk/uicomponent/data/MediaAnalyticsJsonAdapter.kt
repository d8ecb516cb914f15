/*
 * Converts MediaAnalytics to and from a JSON object with the keys brand, ad_group_id, campaign_id
 * and placement_id. fromJson reads keys in any order, skipping unknown ones, and passes the four
 * collected values positionally to the MediaAnalytics constructor. Any absent key arrives as null,
 * and no presence mask is tracked. toJson writes all four keys in a fixed order through one shared
 * String adapter.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class MediaAnalyticsJsonAdapter(moshi: Moshi): JsonAdapter<MediaAnalytics>() {
    /**
     * The index of each name here is what selectName returns, so the when branches in fromJson
     * must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("brand", "ad_group_id", "campaign_id", "placement_id")
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "brand")
    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(MediaAnalytics)") }
    override fun fromJson(reader: JsonReader): MediaAnalytics {
        var brand: String? = null
        var adGroupId: String? = null
        var campaignId: String? = null
        var placementId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    brand = this.nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    adGroupId = this.nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    campaignId = this.nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    placementId = this.nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Arguments are positional, so they must stay in the order brand, adGroupId, campaignId,
        // placementId to match the constructor.
        return MediaAnalytics(brand, adGroupId, campaignId, placementId)
    }
    /**
     * A null value throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: MediaAnalytics?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brand")
        this.nullableStringAdapter.toJson(writer, value.brand)
        writer.name("ad_group_id")
        this.nullableStringAdapter.toJson(writer, value.adGroupId)
        writer.name("campaign_id")
        this.nullableStringAdapter.toJson(writer, value.campaignId)
        writer.name("placement_id")
        this.nullableStringAdapter.toJson(writer, value.placementId)
        writer.endObject()
    }
}
