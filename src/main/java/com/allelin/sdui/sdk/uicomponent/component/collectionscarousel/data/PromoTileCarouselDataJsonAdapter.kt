/*
 * Parses and writes PromoTileCarouselData as JSON, using a bit mask to track which defaulted
 * properties appeared so that absent ones fall back to the data class defaults. fromJson reads
 * keys into locals. It then builds the object through the plain constructor when every optional
 * key was present, or otherwise through a constructor that is found reflectively and takes the
 * mask.
 */
package com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.allelin.sdui.sdk.uicomponent.data.AnalyticsData
import java.lang.reflect.Constructor

class PromoTileCarouselDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PromoTileCarouselData>() {
    /**
     * This order sets the indices that selectName returns, and each index fixes the mask bit
     * cleared for its key: 0 to 0x1, 1 to 0x2, 2 to 0x4 and 4 to 0x10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contentId", "headline", "headerGroup", "promoTiles",
        "analytics")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "contentId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "headline")
    private val nullableHeaderGroupDataAdapter: JsonAdapter<HeaderGroupData?> =
        moshi.adapter(HeaderGroupData::class.java, emptySet(), "headerGroup")
    private val listOfPromoTileDataAdapter: JsonAdapter<List<PromoTileData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PromoTileData::class.java),
            emptySet(), "promoTiles")
    private val nullableAnalyticsDataAdapter: JsonAdapter<AnalyticsData?> =
        moshi.adapter(AnalyticsData::class.java, emptySet(), "analyticsData")

    /**
     * Caches the reflective constructor lookup; if two threads race, the lookup simply runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<PromoTileCarouselData>? = null

    override fun fromJson(reader: JsonReader): PromoTileCarouselData {
        var contentId: String? = null
        var headline: String? = null
        var headerGroup: HeaderGroupData? = null
        var promoTiles: List<PromoTileData>? = null
        var analyticsData: AnalyticsData? = null
        // Starts with every bit set, meaning every property still takes its default; each key that
        // is read clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    contentId = stringAdapter.fromJson(reader)
                    if (contentId == null) {
                        throw Util.unexpectedNull("contentId", "contentId", reader)
                    }
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    headline = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so null is passed instead of the
                    // default.
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    headerGroup = nullableHeaderGroupDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                // promoTiles has no default, so bit 0x8 is never cleared. A null value throws
                // here, and a missing key throws after the loop.
                3 -> {
                    promoTiles = listOfPromoTileDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("promoTiles", "promoTiles", reader)
                }

                4 -> {
                    analyticsData = nullableAnalyticsDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -24 is -1 with bits 0x1, 0x2, 0x4 and 0x10 cleared (-1 - 23), so this branch runs only
        // when contentId, headline, headerGroup and analytics all appeared; contentId is then
        // known to be non-null.
        if (mask0 == -24) {
            return PromoTileCarouselData(
                contentId = contentId as String,
                headline = headline,
                headerGroup = headerGroup,
                promoTiles = promoTiles ?: throw Util.missingProperty("promoTiles", "promoTiles", reader),
                analyticsData = analyticsData
            )
        } else {
            // Otherwise the defaults constructor takes the five values, the mask and a marker. For
            // example, JSON with only contentId and promoTiles gives mask -2, which leaves bits
            // 0x2, 0x4 and 0x10 set, so headline, headerGroup and analyticsData get their
            // defaults.
            val localConstructor = constructorRef ?: PromoTileCarouselData::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, HeaderGroupData::class.java, List::class.java,
                    AnalyticsData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            return localConstructor.newInstance(
                contentId, headline, headerGroup, promoTiles ?: throw Util.missingProperty("promoTiles", "promoTiles", reader),
                analyticsData, mask0, null)
        }
    }

    /**
     * Writes the five keys in the same order as options; a null value_ throws rather than being
     * written.
     */
    override fun toJson(writer: JsonWriter, value_: PromoTileCarouselData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentId")
        stringAdapter.toJson(writer, value_.contentId)
        writer.name("headline")
        nullableStringAdapter.toJson(writer, value_.headline)
        writer.name("headerGroup")
        nullableHeaderGroupDataAdapter.toJson(writer, value_.headerGroup)
        writer.name("promoTiles")
        listOfPromoTileDataAdapter.toJson(writer, value_.promoTiles)
        writer.name("analytics")
        nullableAnalyticsDataAdapter.toJson(writer, value_.analyticsData)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PromoTileCarouselData").append(')')
    }
}
