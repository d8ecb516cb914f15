package com.allelin.sdui.sdk.uicomponent.data

import bs.JsonAdapter
import bs.JsonReader
import bs.JsonWriter
import bs.Moshi

/**
 * Every MediaAnalytics field is nullable and has no default. A missing key therefore yields null,
 * and no mask or reflective constructor is needed.
 */
internal class MediaAnalyticsJsonAdapter(moshi: Moshi): JsonAdapter<MediaAnalytics>() {
    /**
     * Branch numbers in fromJson are positions in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.a("brand", "ad_group_id", "campaign_id", "placement_id")
    private val nullableStringAdapter: JsonAdapter<String> = moshi.b(String::class.java, emptySet(), "brand")
    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(MediaAnalytics)") }
    override fun fromJson(reader: JsonReader): MediaAnalytics {
        var brand: String? = null
        var adGroupId: String? = null
        var campaignId: String? = null
        var placementId: String? = null
        reader.b()
        while (reader.hasNext()) {
            when (reader.E(this.options)) {
                -1 -> {
                    reader.I()
                    reader.s()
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
        reader.d()
        // A repeated key overwrites the earlier value, so the last one read wins.
        return MediaAnalytics(brand, adGroupId, campaignId, placementId)
    }
    override fun toJson(writer: JsonWriter, value: MediaAnalytics?) {
        // A null value is rejected here. Writing null needs the nullSafe wrapper named in the
        // message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.i("brand")
        this.nullableStringAdapter.toJson(writer, value.brand)
        writer.i("ad_group_id")
        this.nullableStringAdapter.toJson(writer, value.adGroupId)
        writer.i("campaign_id")
        this.nullableStringAdapter.toJson(writer, value.campaignId)
        writer.i("placement_id")
        this.nullableStringAdapter.toJson(writer, value.placementId)
        writer.f()
    }
}
