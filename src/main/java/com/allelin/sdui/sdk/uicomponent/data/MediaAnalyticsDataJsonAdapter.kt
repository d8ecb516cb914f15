/*
 * Converts MediaAnalyticsData to and from a JSON object keyed by snake_case names. fromJson reads
 * keys in any order and matches them against a fixed option list. It records in a bit mask which
 * defaulted parameters appeared, then builds the object through either the plain constructor or a
 * reflectively found constructor that fills in Kotlin defaults for the missing ones. toJson writes
 * every property in declaration order. Both directions share one String adapter for the eleven
 * string fields and one CreativeCost adapter.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MediaAnalyticsDataJsonAdapter(moshi: Moshi): JsonAdapter<MediaAnalyticsData>() {
    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * depend on this order. Inserting or moving a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ad_group_id", "campaign_id",
        "serving_id", "creative_id", "ad_unit_type", "ad_size", "creative_cost", "keyword",
        "target_keyword", "target_match_type", "target_page_type", "product_article_number")
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "adGroupId")
    private val creativeCostAdapter: JsonAdapter<CreativeCost> = moshi.adapter(CreativeCost::class.java,
        emptySet(), "creativeCost")
    /**
     * Caches the defaults-aware constructor after its first reflective lookup. Because it is
     * volatile, a reference written by one thread is visible to later reads on other threads.
     */
    @Volatile
    private var constructorRef: Constructor<MediaAnalyticsData>? = null
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(MediaAnalyticsData)")
    }
    override fun fromJson(reader: JsonReader): MediaAnalyticsData {
        var adGroupId: String? = null
        var campaignId: String? = null
        var servingId: String? = null
        var creativeId: String? = null
        var adUnitType: String? = null
        var adSize: String? = null
        var creativeCost: CreativeCost? = null
        var keyword: String? = null
        var targetKeyword: String? = null
        var targetMatchType: String? = null
        var targetPageType: String? = null
        var productArticleNumber: String? = null
        reader.beginObject()
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask0: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are consumed name and value together, so the reader stays
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Parameters without a default clear no bit. An explicit JSON null here simply
                    // leaves the variable null.
                    adGroupId = this.nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    campaignId = this.nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    servingId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    creativeId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    adUnitType = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    adSize = this.nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    // A JSON null for creative_cost is rejected immediately, unlike a null for any
                    // of the string fields.
                    creativeCost = this.creativeCostAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("creativeCost",
                            "creative_cost", reader)
                }
                7 -> {
                    keyword = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    targetKeyword = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    targetMatchType = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    targetPageType = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    productArticleNumber = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }
            }
        }
        reader.endObject()
        // All defaulted parameters were present, so the primary constructor can be used
        if (mask0 == 0xFFFFF063.toInt()) {
            // creativeCost is still null here if its key never appeared, which raises a
            // missing-property error rather than an unexpected-null error.
            return MediaAnalyticsData(adGroupId, campaignId, servingId, creativeId, adUnitType,
                adSize, creativeCost ?: throw Util.missingProperty("creativeCost",
                    "creative_cost", reader), keyword, targetKeyword, targetMatchType,
                targetPageType, productArticleNumber)
        }
        var constructor: Constructor<MediaAnalyticsData>? = this.constructorRef
        if (constructor == null) {
            // The parameter types mirror the primary constructor, followed by the Int mask and the
            // marker class. Any change to the data class's parameters requires this list to be
            // updated to match.
            constructor = MediaAnalyticsData::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, CreativeCost::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
        }
        // The mask tells the constructor which parameters to replace with their declared defaults,
        // and the trailing null fills the marker slot.
        return constructor.newInstance(adGroupId, campaignId, servingId, creativeId, adUnitType,
            adSize, creativeCost ?: throw Util.missingProperty("creativeCost",
                "creative_cost", reader), keyword, targetKeyword, targetMatchType, targetPageType,
            productArticleNumber, mask0, null)
    }
    override fun toJson(writer: JsonWriter, value: MediaAnalyticsData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order regardless of the order they were read in.
        // Properties holding null are still passed to the String adapter under their name.
        writer.beginObject()
        writer.name("ad_group_id")
        this.nullableStringAdapter.toJson(writer, value.adGroupId)
        writer.name("campaign_id")
        this.nullableStringAdapter.toJson(writer, value.campaignId)
        writer.name("serving_id")
        this.nullableStringAdapter.toJson(writer, value.servingId)
        writer.name("creative_id")
        this.nullableStringAdapter.toJson(writer, value.creativeId)
        writer.name("ad_unit_type")
        this.nullableStringAdapter.toJson(writer, value.adUnitType)
        writer.name("ad_size")
        this.nullableStringAdapter.toJson(writer, value.adSize)
        writer.name("creative_cost")
        this.creativeCostAdapter.toJson(writer, value.creativeCost)
        writer.name("keyword")
        this.nullableStringAdapter.toJson(writer, value.keyword)
        writer.name("target_keyword")
        this.nullableStringAdapter.toJson(writer, value.targetKeyword)
        writer.name("target_match_type")
        this.nullableStringAdapter.toJson(writer, value.targetMatchType)
        writer.name("target_page_type")
        this.nullableStringAdapter.toJson(writer, value.targetPageType)
        writer.name("product_article_number")
        this.nullableStringAdapter.toJson(writer, value.productArticleNumber)
        writer.endObject()
    }
}
