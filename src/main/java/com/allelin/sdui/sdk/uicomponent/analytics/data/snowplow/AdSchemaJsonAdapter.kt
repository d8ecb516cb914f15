/*
 * Converts AdSchema objects to and from JSON objects with thirteen string fields through Moshi.
 * fromJson matches each name against options by index and reads its value with one of two string
 * adapters. For every field found it clears one bit in a mask. If all thirteen were read, it calls
 * the constructor directly. Otherwise it hands the mask to a constructor that takes a
 * default-parameter mask and marker, found by reflection and cached in constructorRef. toJson
 * writes all thirteen names in the same order.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [AdSchema].
 */
class AdSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<AdSchema>() {

    @Volatile
    private var constructorRef: Constructor<AdSchema>? = null

    /**
     * Order matters: selectName returns the index of a name in this list, that index picks the
     * when branch, and branch i clears bit i, which must be the position of the same parameter in
     * the AdSchema constructor for the mask to be read correctly.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "campaignId",
        "adGroupId",
        "adBrand",
        "placementId",
        "articleNumber",
        "servingId",
        "creativeId",
        "keyword",
        "encryptedCost",
        "targetKeyword",
        "targetMatchType",
        "targetPageType",
        "productArticleNumber",
    )

    /**
     * The third argument only names the field in Moshi error messages; this adapter serves the
     * three fields whose JSON null is turned into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "campaignId")

    /**
     * Used for the ten fields that accept null; a null read here is stored and still counts as
     * read.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "adBrand")

    override fun fromJson(reader: JsonReader): AdSchema {
        // Bits cleared in mask mark the parameters that were read; the rest fall back to their defaults.
        var mask = -1
        // Locals start as null, so a field absent from the JSON reaches the constructor as null
        // with its mask bit still set.
        var campaignId: String? = null
        var adGroupId: String? = null
        var placementId: String? = null
        var adBrand: String? = null
        var articleNumber: String? = null
        var servingId: String? = null
        var creativeId: String? = null
        var keyword: String? = null
        var encryptedCost: String? = null
        var targetKeyword: String? = null
        var targetMatchType: String? = null
        var targetPageType: String? = null
        var productArticleNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes the name when it matches; on -1 the name is still pending, so
            // that branch skips both the name and its value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    campaignId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("campaignId", "campaignId", reader)
                    // Example: reading campaignId first turns -1 (all bits set) into -2 by
                    // clearing bit 0.
                    mask = mask and 1.inv()
                }
                1 -> {
                    adGroupId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("adGroupId", "adGroupId", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    adBrand = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    placementId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("placementId", "placementId", reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    articleNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    servingId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    creativeId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    keyword = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    encryptedCost = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    targetKeyword = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    targetMatchType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    targetPageType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    productArticleNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
            }
        }
        reader.endObject()
        // Clearing all 13 bits, 0x1 through 0x1000, turns -1 into -8192 (0xFFFFE000); if only
        // adBrand is missing, bit 2 (value 4) stays set, mask is -8188 and the reflective path
        // below runs.
        if (mask == -8192) {
            // Every parameter was read, so the constructor can be called directly.
            return AdSchema(
                campaignId as String,
                adGroupId as String,
                adBrand,
                placementId as String,
                articleNumber,
                servingId,
                creativeId,
                keyword,
                encryptedCost,
                targetKeyword,
                targetMatchType,
                targetPageType,
                productArticleNumber,
            )
        }
        // These types list the 13 String constructor parameters, then the Int mask and the marker
        // type; if they differ from the real constructor, getDeclaredConstructor throws
        // NoSuchMethodException.
        val localConstructor: Constructor<AdSchema> = this.constructorRef
            ?: AdSchema::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Set bits in mask tell the constructor which parameters to replace with their declared
        // defaults; the trailing null fills the marker slot.
        return localConstructor.newInstance(
            campaignId,
            adGroupId,
            adBrand,
            placementId,
            articleNumber,
            servingId,
            creativeId,
            keyword,
            encryptedCost,
            targetKeyword,
            targetMatchType,
            targetPageType,
            productArticleNumber,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AdSchema?) {
        // Nullable values are meant to go through a nullSafe() wrapper, so a null passed straight
        // in is rejected.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether the null-valued fields below appear in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("campaignId")
        stringAdapter.toJson(writer, value_.campaignId)
        writer.name("adGroupId")
        stringAdapter.toJson(writer, value_.adGroupId)
        writer.name("adBrand")
        nullableStringAdapter.toJson(writer, value_.adBrand)
        writer.name("placementId")
        stringAdapter.toJson(writer, value_.placementId)
        writer.name("articleNumber")
        nullableStringAdapter.toJson(writer, value_.articleNumber)
        writer.name("servingId")
        nullableStringAdapter.toJson(writer, value_.servingId)
        writer.name("creativeId")
        nullableStringAdapter.toJson(writer, value_.creativeId)
        writer.name("keyword")
        nullableStringAdapter.toJson(writer, value_.keyword)
        writer.name("encryptedCost")
        nullableStringAdapter.toJson(writer, value_.encryptedCost)
        writer.name("targetKeyword")
        nullableStringAdapter.toJson(writer, value_.targetKeyword)
        writer.name("targetMatchType")
        nullableStringAdapter.toJson(writer, value_.targetMatchType)
        writer.name("targetPageType")
        nullableStringAdapter.toJson(writer, value_.targetPageType)
        writer.name("productArticleNumber")
        nullableStringAdapter.toJson(writer, value_.productArticleNumber)
        writer.endObject()
    }

    /**
     * Names this adapter in logs and errors; the 30 only presizes the builder.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("AdSchema").append(')')
    }
}
