/*
 * Converts mini info card container JSON to and from MiniInfoCardContainerData by hand. Reading
 * walks the object's keys and hands each known value to a nested adapter, built once from the
 * shared Moshi instance. A bit mask records which defaulted fields were seen. When every field
 * came from JSON, the data class constructor is called directly. Otherwise a reflected constructor
 * that understands defaults, cached after first lookup, fills in the missing ones. Writing emits
 * both fields in a fixed order.
 */
package com.allelin.sdui.sdk.uicomponent.component.miniinfocardcontainer.data

import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
internal class MiniInfoCardContainerDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MiniInfoCardContainerData>() {
    /**
     * selectName returns the index in this order: 0 for headerGroup and 1 for miniInfoCards,
     * matching the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "headerGroup",
            "miniInfoCards",
        )

    private val nullableHeaderGroupDataAdapter: JsonAdapter<HeaderGroupData?> =
        moshi.adapter(
            HeaderGroupData::class.java,
            emptySet(),
            "headerGroup",
        )
    private val listOfMiniInfoCardDataAdapter: JsonAdapter<List<MiniInfoCardData>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                MiniInfoCardData::class.java,
            ),
            emptySet(),
            "miniInfoCards",
        )

    /**
     * Filled on first use and reused afterwards; volatile so a constructor stored by one thread is
     * visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<MiniInfoCardContainerData>? = null

    @Suppress("Unchecked_cast")
    override fun fromJson(reader: JsonReader): MiniInfoCardContainerData {
        var headerGroup: HeaderGroupData? = null
        var miniInfoCards: List<MiniInfoCardData>? = null
        // Bit 1 is cleared once miniInfoCards was read, so its default value is not applied
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // JSON null is accepted here, and since headerGroup has no default, a missing key
                // also leaves it null.
                0 -> headerGroup = nullableHeaderGroupDataAdapter.fromJson(reader)
                1 -> {
                    // An explicit JSON null for the list fails with a JsonDataException naming the
                    // field, rather than falling back to the empty default.
                    miniInfoCards = listOfMiniInfoCardDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("miniInfoCards", "miniInfoCards", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    // selectName returns -1 without consuming an unrecognised name, so both the
                    // name and its value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: -1 AND 0xfffffffd equals 0xfffffffd, so this value means miniInfoCards was read
        // and the plain constructor needs no defaults.
        if (mask0 == 0xfffffffd.toInt()) {
            return MiniInfoCardContainerData(
                headerGroup = headerGroup,
                miniInfoCards = miniInfoCards as List<MiniInfoCardData>,
            )
        }
        // The synthetic constructor takes the normal parameters plus the mask and a marker; a set
        // bit tells Kotlin to substitute that parameter's default.
        val localConstructor: Constructor<MiniInfoCardContainerData> =
            this.constructorRef ?: MiniInfoCardContainerData::class.java.getDeclaredConstructor(
                HeaderGroupData::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // If miniInfoCards was missing, the mask stays -1 and bit 1 is still set, so the null
        // passed for it is replaced by emptyList().
        return localConstructor.newInstance(
            headerGroup,
            miniInfoCards,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MiniInfoCardContainerData?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("headerGroup")
        nullableHeaderGroupDataAdapter.toJson(writer, value_.headerGroup)
        writer.name("miniInfoCards")
        listOfMiniInfoCardDataAdapter.toJson(writer, value_.miniInfoCards)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MiniInfoCardContainerData)"
}
