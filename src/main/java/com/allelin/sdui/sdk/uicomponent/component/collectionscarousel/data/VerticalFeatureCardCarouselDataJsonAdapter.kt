/*
 * Reads and writes VerticalFeatureCardCarouselData as JSON, passing each field to a per-type
 * adapter taken from the Moshi instance at construction. fromJson matches keys by their position
 * in options and records in a bit mask which defaulted properties actually appeared. It then calls
 * the primary constructor when all of them appeared, or otherwise a reflectively found
 * default-arguments constructor that fills in the rest. toJson writes all four keys in a fixed
 * order. The only state shared across calls is the cached constructor.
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

class VerticalFeatureCardCarouselDataJsonAdapter(moshi: Moshi) : JsonAdapter<VerticalFeatureCardCarouselData>() {
    /**
     * The indices here are the values selectName returns, so the when branches in fromJson and
     * their mask bits depend on this order; reordering the names means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "contentId", "headerGroup", "verticalFeatureCards", "analytics"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "contentId"
    )
    private val nullableHeaderGroupDataAdapter: JsonAdapter<HeaderGroupData?> = moshi.adapter(
        HeaderGroupData::class.java, emptySet(), "headerGroup"
    )
    private val listOfVerticalFeatureCardDataAdapter: JsonAdapter<List<VerticalFeatureCardData>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, VerticalFeatureCardData::class.java), emptySet(),
        "verticalFeatureCards"
    )
    /**
     * The last argument is the Kotlin property name used in messages, whereas the JSON key read
     * and written is "analytics".
     */
    private val nullableAnalyticsDataAdapter: JsonAdapter<AnalyticsData?> = moshi.adapter(
        AnalyticsData::class.java, emptySet(), "analyticsData"
    )
    /**
     * Filled on the first use of the default-arguments path; concurrent first calls may each look
     * it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<VerticalFeatureCardCarouselData>? = null

    override fun fromJson(reader: JsonReader): VerticalFeatureCardCarouselData {
        var contentId: String? = null
        var headerGroup: HeaderGroupData? = null
        // Nullable here only so that an absent key can be detected after the loop.
        var verticalFeatureCards: List<VerticalFeatureCardData>? = null
        var analyticsData: AnalyticsData? = null
        // Starts with every bit set; bit i is cleared when constructor parameter i is read, so a
        // bit left set tells the default-arguments constructor to use that parameter's default.
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    contentId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv().toInt()
                }
                1 -> {
                    headerGroup = nullableHeaderGroupDataAdapter.fromJson(reader)
                    mask = mask and 2.inv().toInt()
                }
                2 -> {
                    // No mask bit is cleared because this parameter has no default; an explicit
                    // JSON null throws here, while an absent key throws after the loop.
                    verticalFeatureCards = listOfVerticalFeatureCardDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "verticalFeatureCards",
                            "verticalFeatureCards",
                            reader
                        )
                }
                3 -> {
                    analyticsData = nullableAnalyticsDataAdapter.fromJson(reader)
                    mask = mask and 8.inv().toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Keys not listed in options are dropped along with their values of any shape,
                    // so extra fields do not make parsing fail.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -12 is -1 with bits 0, 1 and 3 (values 1, 2 and 8) cleared, meaning contentId,
        // headerGroup and analytics all appeared and no defaults are needed. For example, if only
        // verticalFeatureCards is present, mask stays -1 and the else branch applies every
        // default.
        if (mask == -12) {
            return VerticalFeatureCardCarouselData(
                contentId = contentId,
                headerGroup = headerGroup,
                verticalFeatureCards = verticalFeatureCards
                    ?: throw Util.missingProperty(
                        "verticalFeatureCards",
                        "verticalFeatureCards",
                        reader
                    ),
                analyticsData = analyticsData
            )
        } else {
            val localConstructor: Constructor<VerticalFeatureCardCarouselData> =
                this.constructorRef
                    ?: VerticalFeatureCardCarouselData::class.java.getDeclaredConstructor(
                        String::class.java,
                        HeaderGroupData::class.java,
                        List::class.java,
                        AnalyticsData::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Arguments follow the constructor parameter order, then the mask and a null marker;
            // the missing-property check still applies because the card list has no default.
            return localConstructor.newInstance(
                contentId,
                headerGroup,
                verticalFeatureCards
                    ?: throw Util.missingProperty(
                        "verticalFeatureCards",
                        "verticalFeatureCards",
                        reader
                    ),
                analyticsData,
                mask,
                /* DefaultConstructorMarker */
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: VerticalFeatureCardCarouselData?) {
        // A null value throws instead of writing JSON null; callers that need null output must
        // wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("contentId")
        this.nullableStringAdapter.toJson(writer, value_.contentId)
        writer.name("headerGroup")
        this.nullableHeaderGroupDataAdapter.toJson(writer, value_.headerGroup)
        writer.name("verticalFeatureCards")
        this.listOfVerticalFeatureCardDataAdapter.toJson(writer, value_.verticalFeatureCards)
        writer.name("analytics")
        this.nullableAnalyticsDataAdapter.toJson(writer, value_.analyticsData)
        writer.endObject()
    }

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(")
        append("VerticalFeatureCardCarouselData")
        append(')')
    }
}
