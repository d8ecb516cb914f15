package com.allelin.sdui.sdk.uicomponent.data

import bs.JsonAdapter
import bs.JsonReader
import bs.JsonWriter
import bs.Moshi
import ds.Util
import java.lang.reflect.Constructor

/**
 * Maps MediaAnalyticsData to and from its snake_case keys. It tracks which defaulted parameters
 * were read so that absent keys keep their Kotlin defaults instead of becoming null.
 */
internal class MediaAnalyticsDataJsonAdapter(moshi: Moshi): JsonAdapter<MediaAnalyticsData>() {
    /**
     * A name's position here is its branch number in fromJson, so reordering names requires
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.a("ad_group_id", "campaign_id",
        "serving_id", "creative_id", "ad_unit_type", "ad_size", "creative_cost", "keyword",
        "target_keyword", "target_match_type", "target_page_type", "product_article_number")
    private val nullableStringAdapter: JsonAdapter<String> = moshi.b(String::class.java,
        emptySet(), "adGroupId")
    private val creativeCostAdapter: JsonAdapter<CreativeCost> = moshi.b(CreativeCost::class.java,
        emptySet(), "creativeCost")
    /**
     * The constructor is looked up on first use and then reused. Volatile makes a value stored by
     * one thread visible to others.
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
        reader.b()
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask0: Int = -1
        while (reader.hasNext()) {
            when (reader.E(this.options)) {
                -1 -> {
                    reader.I()
                    reader.s()
                }
                0 -> {
                    adGroupId = this.nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    campaignId = this.nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    servingId = this.nullableStringAdapter.fromJson(reader)
                    // Bit n stands for constructor parameter n. servingId is parameter 2, so bit 2
                    // (value 4) is cleared, giving 0xFFFFFFFB.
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
                    // An explicit null for creative_cost fails here. A missing key fails only when
                    // the object is built.
                    creativeCost = this.creativeCostAdapter.fromJson(reader)
                        ?: throw Util.m("creativeCost",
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
        reader.d()
        // All defaulted parameters were present, so the primary constructor can be used
        if (mask0 == 0xFFFFF063.toInt()) {
            return MediaAnalyticsData(adGroupId, campaignId, servingId, creativeId, adUnitType,
                adSize, creativeCost ?: throw Util.g("creativeCost",
                    "creative_cost", reader), keyword, targetKeyword, targetMatchType,
                targetPageType, productArticleNumber)
        }
        var constructor: Constructor<MediaAnalyticsData>? = this.constructorRef
        if (constructor == null) {
            // The parameter types must match the data class's parameters in order and type,
            // followed by the int mask and one extra argument. Adding, removing or reordering a
            // property requires updating this list.
            constructor = MediaAnalyticsData::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, CreativeCost::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.c)
            this.constructorRef = constructor
        }
        // Set bits make the defaults apply. Bits for non-defaulted parameters are never cleared
        // and have no effect, so absent adGroupId, campaignId and adSize stay null.
        return constructor.newInstance(adGroupId, campaignId, servingId, creativeId, adUnitType,
            adSize, creativeCost ?: throw Util.g("creativeCost",
                "creative_cost", reader), keyword, targetKeyword, targetMatchType, targetPageType,
            productArticleNumber, mask0, null)
    }
    override fun toJson(writer: JsonWriter, value: MediaAnalyticsData?) {
        // A null value is rejected instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written with the same spelling as options, so the output reads back through
        // fromJson.
        writer.b()
        writer.i("ad_group_id")
        this.nullableStringAdapter.toJson(writer, value.adGroupId)
        writer.i("campaign_id")
        this.nullableStringAdapter.toJson(writer, value.campaignId)
        writer.i("serving_id")
        this.nullableStringAdapter.toJson(writer, value.servingId)
        writer.i("creative_id")
        this.nullableStringAdapter.toJson(writer, value.creativeId)
        writer.i("ad_unit_type")
        this.nullableStringAdapter.toJson(writer, value.adUnitType)
        writer.i("ad_size")
        this.nullableStringAdapter.toJson(writer, value.adSize)
        writer.i("creative_cost")
        this.creativeCostAdapter.toJson(writer, value.creativeCost)
        writer.i("keyword")
        this.nullableStringAdapter.toJson(writer, value.keyword)
        writer.i("target_keyword")
        this.nullableStringAdapter.toJson(writer, value.targetKeyword)
        writer.i("target_match_type")
        this.nullableStringAdapter.toJson(writer, value.targetMatchType)
        writer.i("target_page_type")
        this.nullableStringAdapter.toJson(writer, value.targetPageType)
        writer.i("product_article_number")
        this.nullableStringAdapter.toJson(writer, value.productArticleNumber)
        writer.f()
    }
}
