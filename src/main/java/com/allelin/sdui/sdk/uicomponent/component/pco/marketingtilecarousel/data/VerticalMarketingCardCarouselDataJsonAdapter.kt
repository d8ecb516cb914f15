/*
 * Moshi adapter that reads and writes VerticalMarketingCardCarouselData. fromJson matches the two
 * known keys by option index, skips unknown ones and records in a bitmask whether headerGroup was
 * seen. If it was, the ordinary constructor is called. If not, a synthetic default-argument
 * constructor is looked up by reflection, cached, and told through the mask to apply the default.
 * toJson always writes both keys in a fixed order.
 */
package com.allelin.sdui.sdk.uicomponent.component.pco.marketingtilecarousel.data

import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class VerticalMarketingCardCarouselDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VerticalMarketingCardCarouselData>() {
    /**
     * The positions here, 0 for headerGroup and 1 for verticalMarketingCards, are the values
     * matched in the when of fromJson, so the order must stay in step with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("headerGroup", "verticalMarketingCards")

    private val nullableHeaderGroupDataAdapter: JsonAdapter<HeaderGroupData?> =
        moshi.adapter(HeaderGroupData::class.java, emptySet(), "headerGroup")

    private val listOfVerticalMarketingCardDataAdapter:
        JsonAdapter<List<VerticalMarketingCardData>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, VerticalMarketingCardData::class.java),
            emptySet(),
            "verticalMarketingCards"
        )

    /**
     * Volatile so a constructor cached by one thread is seen by others, and a race only costs a
     * second reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<VerticalMarketingCardCarouselData>? = null

    override fun fromJson(reader: JsonReader): VerticalMarketingCardCarouselData {
        var headerGroup: HeaderGroupData? = null
        var verticalMarketingCards: List<VerticalMarketingCardData>? = null
        // Starts with all bits set, and bit 0 still set means headerGroup was absent and must take
        // its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, and that key and its value are
            // skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    headerGroup = nullableHeaderGroupDataAdapter.fromJson(reader)
                    // Clears bit 0: -1 and -2 is -2 in binary, ending in 0, so the default for
                    // headerGroup is not applied.
                    mask0 = mask0 and -2
                }

                1 -> {
                    verticalMarketingCards = listOfVerticalMarketingCardDataAdapter.fromJson(reader)
                    // An explicit JSON null for the list fails here, while a missing key is only
                    // caught after the object ends, by missingProperty.
                    if (verticalMarketingCards == null) {
                        throw Util.unexpectedNull(
                            "verticalMarketingCards",
                            "verticalMarketingCards",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // -2 means the only defaulted parameter was supplied, so the primary constructor can be
        // called without reflection.
        if (mask0 == -2) {
            @Suppress("UNCHECKED_CAST")
            return VerticalMarketingCardCarouselData(
                headerGroup = headerGroup,
                verticalMarketingCards = verticalMarketingCards ?: throw
                Util.missingProperty(
                        "verticalMarketingCards", "verticalMarketingCards", reader
                    )
            )
        } else {
            // The synthetic constructor takes the two fields, then the int mask and a marker, and
            // it applies the default for every parameter whose mask bit is still set.
            val localConstructor: Constructor<VerticalMarketingCardCarouselData> =
                this.constructorRef ?: VerticalMarketingCardCarouselData::class.java.getDeclaredConstructor(
                    HeaderGroupData::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter slot.
            return localConstructor.newInstance(
                headerGroup,
                verticalMarketingCards ?: throw Util.missingProperty(
                    "verticalMarketingCards",
                    "verticalMarketingCards",
                    reader
                ),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: VerticalMarketingCardCarouselData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // headerGroup is written even when null, and whether that pair shows up in the output
        // depends on the writer's serializeNulls setting.
        writer.name("headerGroup")
        nullableHeaderGroupDataAdapter.toJson(writer, value_.headerGroup)
        writer.name("verticalMarketingCards")
        listOfVerticalMarketingCardDataAdapter.toJson(writer, value_.verticalMarketingCards)
        writer.endObject()
    }

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("VerticalMarketingCardCarouselData").append(')')
    }
}
