/*
 * Converts a collections carousel between a JSON object and CollectionsCarouselData, with child
 * adapters for strings, the header group, the card list and analytics fetched from Moshi at
 * construction. fromJson clears one mask bit per key it reads and builds the object directly only
 * when all nine keys were seen. Otherwise the reflective defaults constructor, cached in
 * constructorRef, fills absent properties with the defaults declared in CollectionsCarouselData.
 * toJson writes the nine keys back in options order.
 */
package com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.allelin.sdui.sdk.uicomponent.data.AnalyticsData

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kotlin.jvm.internal.DefaultConstructorMarker

class CollectionsCarouselDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CollectionsCarouselData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "contentId",
            "tileBannerRowTitle",
            "tileBannerRowTitleColor",
            "tileBannerRowSubtitle",
            "tileBannerRowSubtitleColor",
            "accessibilityLabel",
            "headerGroup",
            "tileBannerList",
            "analytics",
        )

    /**
     * Used for all six String? properties; the field name shows up only in Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "contentId")

    private val nullableHeaderGroupDataAdapter: JsonAdapter<HeaderGroupData?> =
        moshi.adapter(HeaderGroupData::class.java, emptySet(), "headerGroup")

    /**
     * Each element is decoded by whatever adapter this Moshi instance resolves for
     * CollectionsCarouselCardData, so an exception from one card propagates out of the whole
     * carousel.
     */
    private val listOfCollectionsCarouselCardDataAdapter: JsonAdapter<List<CollectionsCarouselCardData>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CollectionsCarouselCardData::class.java,
            ),
            emptySet(),
            "tileBannerList",
        )

    private val nullableAnalyticsDataAdapter: JsonAdapter<AnalyticsData?> =
        moshi.adapter(AnalyticsData::class.java, emptySet(), "analyticsData")

    /**
     * Looked up only when some key is missing; concurrent first calls may each do the lookup and
     * store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CollectionsCarouselData>? = null

    override fun fromJson(reader: JsonReader): CollectionsCarouselData {
        var contentId: String? = null
        var tileBannerRowTitle: String? = null
        var tileBannerRowTitleColor: String? = null
        var tileBannerRowSubtitle: String? = null
        var tileBannerRowSubtitleColor: String? = null
        var accessibilityLabel: String? = null
        var headerGroup: HeaderGroupData? = null
        var tileBannerList: List<CollectionsCarouselCardData>? = null
        var analytics: AnalyticsData? = null
        // Bit i stands for option index i, for bits 0 to 8. It starts set and is cleared when that
        // key is read, including when its value is JSON null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields cause
                    // no error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value; its bit is already clear, so
                    // the mask does not change.
                    contentId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    tileBannerRowTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    tileBannerRowTitleColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    tileBannerRowSubtitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    tileBannerRowSubtitleColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    accessibilityLabel = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    headerGroup = nullableHeaderGroupDataAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    // An explicit null list throws a data exception naming tileBannerList and the
                    // reader path. An absent key leaves bit 7 set, so the default empty list is
                    // used.
                    tileBannerList = listOfCollectionsCarouselCardDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tileBannerList", "tileBannerList", reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    analytics = nullableAnalyticsDataAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // -0x200 has every bit set except bits 0 to 8, so this branch runs only when all nine keys
        // appeared. The !! cannot fail then, because reading tileBannerList either stored a list
        // or threw.
        if (mask == -0x200) {
            return CollectionsCarouselData(
                contentId = contentId,
                tileBannerRowTitle = tileBannerRowTitle,
                tileBannerRowTitleColor = tileBannerRowTitleColor,
                tileBannerRowSubtitle = tileBannerRowSubtitle,
                tileBannerRowSubtitleColor = tileBannerRowSubtitleColor,
                accessibilityLabel = accessibilityLabel,
                headerGroup = headerGroup,
                tileBannerList = tileBannerList!!,
                analyticsData = analytics,
            )
        }
        // Example: a payload without "analytics" leaves bit 8 set, so mask is -0x100 and the build
        // goes through here. The declared types list the nine properties in constructor order,
        // followed by the Int mask and DefaultConstructorMarker expected by Kotlin's defaults
        // constructor.
        val localConstructor = constructorRef
            ?: CollectionsCarouselData::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                HeaderGroupData::class.java,
                List::class.java,
                AnalyticsData::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java,
            ).also { constructorRef = it }
        // With mask -0x100, only analyticsData takes its default of null. An empty JSON object
        // leaves bits 0 to 8 set and yields all nulls and an empty tileBannerList.
        return localConstructor.newInstance(
            contentId,
            tileBannerRowTitle,
            tileBannerRowTitleColor,
            tileBannerRowSubtitle,
            tileBannerRowSubtitleColor,
            accessibilityLabel,
            headerGroup,
            tileBannerList,
            analytics,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: CollectionsCarouselData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentId")
        nullableStringAdapter.toJson(writer, value.contentId)
        writer.name("tileBannerRowTitle")
        nullableStringAdapter.toJson(writer, value.tileBannerRowTitle)
        writer.name("tileBannerRowTitleColor")
        nullableStringAdapter.toJson(writer, value.tileBannerRowTitleColor)
        writer.name("tileBannerRowSubtitle")
        nullableStringAdapter.toJson(writer, value.tileBannerRowSubtitle)
        writer.name("tileBannerRowSubtitleColor")
        nullableStringAdapter.toJson(writer, value.tileBannerRowSubtitleColor)
        writer.name("accessibilityLabel")
        nullableStringAdapter.toJson(writer, value.accessibilityLabel)
        writer.name("headerGroup")
        nullableHeaderGroupDataAdapter.toJson(writer, value.headerGroup)
        writer.name("tileBannerList")
        listOfCollectionsCarouselCardDataAdapter.toJson(writer, value.tileBannerList)
        // Written under the JSON name "analytics" to match the read side, so a round trip keeps
        // analyticsData.
        writer.name("analytics")
        nullableAnalyticsDataAdapter.toJson(writer, value.analyticsData)
        writer.endObject()
    }

    /**
     * 45 is the exact result length: a 21-character prefix, the 23-character class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("CollectionsCarouselData").append(')')
    }
}
