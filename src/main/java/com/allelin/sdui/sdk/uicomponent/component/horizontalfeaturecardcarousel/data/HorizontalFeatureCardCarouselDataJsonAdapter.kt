/*
 * Reads and writes HorizontalFeatureCardCarouselData as JSON with Moshi. The two fields are handed
 * to nested adapters that are fetched once when this adapter is built. While reading, a bit mask
 * records which keys were present. When both keys appear, the plain constructor is called.
 * Otherwise a reflective constructor that takes the mask fills in the Kotlin defaults for the
 * absent fields.
 */
package com.allelin.sdui.sdk.uicomponent.component.horizontalfeaturecardcarousel.data

import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HorizontalFeatureCardCarouselDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HorizontalFeatureCardCarouselData>() {
    /**
     * The index order here is the branch number in fromJson: 0 is headerGroup and 1 is
     * horizontalFeatureCards.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("headerGroup",
            "horizontalFeatureCards")

    private val nullableHeaderGroupDataAdapter: JsonAdapter<HeaderGroupData?> =
        moshi.adapter(HeaderGroupData::class.java, emptySet(), "headerGroup")

    /**
     * The element type is built as List<HorizontalFeatureCardData>, so each card is parsed by that
     * class's own adapter.
     */
    private val listOfHorizontalFeatureCardDataAdapter:
            JsonAdapter<List<HorizontalFeatureCardCarouselData.HorizontalFeatureCardData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, HorizontalFeatureCardCarouselData.HorizontalFeatureCardData::class.java),
            emptySet(), "horizontalFeatureCards")

    override fun toString(): String = "GeneratedJsonAdapter(${HorizontalFeatureCardCarouselData::class.java.simpleName})"

    override fun fromJson(reader: JsonReader): HorizontalFeatureCardCarouselData {
        var headerGroup: HeaderGroupData? = null
        var horizontalFeatureCards: List<HorizontalFeatureCardCarouselData.HorizontalFeatureCardData>? = null
        // All bits start set. Bit 0 is cleared once headerGroup is read and bit 1 once
        // horizontalFeatureCards is read, and a set bit means that field takes its default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys that are not in options are skipped along with their values, so extra
                    // fields in the payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is accepted here and still clears bit 0, so the result
                    // holds a null header rather than the default.
                    headerGroup = nullableHeaderGroupDataAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    horizontalFeatureCards = listOfHorizontalFeatureCardDataAdapter.fromJson(reader)
                    // An explicit null list is an error rather than falling back to the empty
                    // default, because only a missing key leaves bit 1 set.
                    if (horizontalFeatureCards == null) {
                        throw Util.unexpectedNull("horizontalFeatureCards", "horizontalFeatureCards", reader)
                    }
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Both bits cleared means both keys were seen, so no default is needed and the cards are
        // known to be non-null.
        if (mask == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return HorizontalFeatureCardCarouselData(
                headerGroup,
                horizontalFeatureCards!!)
        } else {
            // Example: JSON with only headerGroup leaves mask 0xfffffffe. Bit 1 is still set, so
            // this constructor replaces the null cards with the empty list.
            val localConstructor: Constructor<HorizontalFeatureCardCarouselData> = this.constructorRef ?:
                HorizontalFeatureCardCarouselData::class.java.getDeclaredConstructor(
                    HeaderGroupData::class.java,
                    List::class.java,
                    kotlin.Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter that separates this constructor from
            // the public one.
            return localConstructor.newInstance(
                headerGroup,
                horizontalFeatureCards,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: HorizontalFeatureCardCarouselData?) {
        // This adapter cannot write a null carousel itself, so nullable values need a nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are always written in a fixed order, and headerGroup is passed on even when it
        // is null.
        writer.name("headerGroup")
        nullableHeaderGroupDataAdapter.toJson(writer, value_.headerGroup)
        writer.name("horizontalFeatureCards")
        listOfHorizontalFeatureCardDataAdapter.toJson(writer, value_.horizontalFeatureCards)
        writer.endObject()
    }

    /**
     * Caches the reflective constructor after its first lookup. Volatile makes a value stored by
     * one thread visible to others, and concurrent first reads may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<HorizontalFeatureCardCarouselData>? = null
}
