/*
 * Converts RmpProductDto to and from JSON using Moshi's streaming reader and writer. fromJson
 * matches each key against a fixed options table. It sends the value to a shared nullable string
 * adapter or to the creativeCost adapter, and builds the object after the closing brace. toJson
 * writes all eleven keys in one fixed order. Both delegate adapters are looked up once at
 * construction and reused.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RmpProductDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RmpProductDto>() {

    /**
     * selectName returns the position in this list, so the when branches depend on this order: 0
     * is adFormatType, 4 is creativeCost and 10 is targetedKeyword. Reordering here without
     * renumbering the branches misroutes values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "adFormatType", "creativeId", "creativeCampaignId", "creativeAdGroupId", "creativeCost", "targetAdType",
        "target", "searchType", "adPlacementId", "matchType", "targetedKeyword"
    )

    /**
     * One instance decodes all ten string properties; the name argument is just the first field
     * that uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "adFormatType")
    private val nullableRMPProductDTOCreativeCostAdapter: JsonAdapter<RMPProductDTOCreativeCost?> =
        moshi.adapter(RMPProductDTOCreativeCost::class.java, emptySet(), "creativeCost")

    override fun fromJson(reader: JsonReader): RmpProductDto {
        reader.beginObject()
        // Locals start null, so any key absent from the payload leaves its property null instead
        // of failing.
        var adFormatType: String? = null
        var creativeId: String? = null
        var creativeCampaignId: String? = null
        var creativeAdGroupId: String? = null
        var creativeCost: RMPProductDTOCreativeCost? = null
        var targetAdType: String? = null
        var target: String? = null
        var searchType: String? = null
        var adPlacementId: String? = null
        var matchType: String? = null
        var targetedKeyword: String? = null
        while (reader.hasNext()) {
            // A repeated key is assigned again, so the later value wins:
            // {"target":"a","target":"b"} gives target "b".
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value too leaves the reader at the next key, even when that
                    // value is a nested object or array.
                    reader.skipValue()
                }
                0 -> adFormatType = nullableStringAdapter.fromJson(reader)
                1 -> creativeId = nullableStringAdapter.fromJson(reader)
                2 -> creativeCampaignId = nullableStringAdapter.fromJson(reader)
                3 -> creativeAdGroupId = nullableStringAdapter.fromJson(reader)
                4 -> creativeCost = nullableRMPProductDTOCreativeCostAdapter.fromJson(reader)
                5 -> targetAdType = nullableStringAdapter.fromJson(reader)
                6 -> target = nullableStringAdapter.fromJson(reader)
                7 -> searchType = nullableStringAdapter.fromJson(reader)
                8 -> adPlacementId = nullableStringAdapter.fromJson(reader)
                9 -> matchType = nullableStringAdapter.fromJson(reader)
                10 -> targetedKeyword = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return RmpProductDto(
            adFormatType = adFormatType,
            creativeId = creativeId,
            creativeCampaignId = creativeCampaignId,
            creativeAdGroupId = creativeAdGroupId,
            creativeCost = creativeCost,
            targetAdType = targetAdType,
            target = target,
            searchType = searchType,
            adPlacementId = adPlacementId,
            matchType = matchType,
            targetedKeyword = targetedKeyword
        )
    }

    /**
     * Null input throws rather than writing JSON null; wrapping the adapter with nullSafe() is the
     * way to accept it.
     */
    override fun toJson(writer: JsonWriter, value_: RmpProductDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All keys are written even when their values are null; whether a null then appears or is
        // dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("adFormatType")
        nullableStringAdapter.toJson(writer, value_.adFormatType)

        writer.name("creativeId")
        nullableStringAdapter.toJson(writer, value_.creativeId)

        writer.name("creativeCampaignId")
        nullableStringAdapter.toJson(writer, value_.creativeCampaignId)

        writer.name("creativeAdGroupId")
        nullableStringAdapter.toJson(writer, value_.creativeAdGroupId)

        writer.name("creativeCost")
        nullableRMPProductDTOCreativeCostAdapter.toJson(writer, value_.creativeCost)

        writer.name("targetAdType")
        nullableStringAdapter.toJson(writer, value_.targetAdType)

        writer.name("target")
        nullableStringAdapter.toJson(writer, value_.target)

        writer.name("searchType")
        nullableStringAdapter.toJson(writer, value_.searchType)

        writer.name("adPlacementId")
        nullableStringAdapter.toJson(writer, value_.adPlacementId)

        writer.name("matchType")
        nullableStringAdapter.toJson(writer, value_.matchType)

        writer.name("targetedKeyword")
        nullableStringAdapter.toJson(writer, value_.targetedKeyword)

        writer.endObject()
    }

    override fun toString(): String {
        // 35 is the exact length: 21 for the prefix, 13 for the class name and 1 for the
        // parenthesis.
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("RmpProductDto").append(')')
        }
    }

}
