/*
 * Reads and writes InfoCardContainerData JSON through Moshi, with one delegate adapter for each
 * property. fromJson records which of the three names were present in a bit mask. When all three
 * appear, it calls the primary constructor directly; otherwise it calls Kotlin's defaults
 * constructor so that missing properties get their declared defaults. toJson writes the three
 * properties in a fixed order.
 */
package com.allelin.sdui.sdk.uicomponent.component.infocardcontainer.data

import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

internal class InfoCardContainerDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InfoCardContainerData>() {

    /**
     * Caches the reflective defaults constructor once it has been looked up; it stays null until a
     * parse meets a missing property.
     */
    @Volatile
    private var constructorRef: Constructor<InfoCardContainerData>? = null

    /**
     * The option order defines the indices returned by selectName: 0 is headerGroup, 1 is
     * containerType and 2 is infoCards.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("headerGroup", "containerType", "infoCards")

    private val nullableHeaderGroupDataAdapter: JsonAdapter<HeaderGroupData?> = moshi.adapter<HeaderGroupData?>(
        HeaderGroupData::class.java, emptySet(), "headerGroup"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "containerType"
    )

    private val listOfInfoCardAdapter: JsonAdapter<List<InfoCard>> =
        moshi.adapter<List<InfoCard>>(Types.newParameterizedType(List::class.java, InfoCard::class.java), emptySet(), "infoCards")

    /**
     * Locals start as null, and only the mask says whether a null came from the JSON or from
     * absence.
     */
    override fun fromJson(reader: JsonReader): InfoCardContainerData {
        var _headerGroup: HeaderGroupData? = null

        var _containerType: String? = null

        var _infoCards: List<InfoCard>? = null

        // A cleared bit marks a property that was present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Names outside the three options return -1 and are skipped together with their
            // values.
            when (reader.selectName(options)) {
                0 -> {
                    _headerGroup = nullableHeaderGroupDataAdapter.fromJson(reader)
                    // Each present property clears its own bit: 1 for headerGroup, 2 for
                    // containerType and 4 for infoCards.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    _containerType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    _infoCards =
                        listOfInfoCardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("infoCards", "infoCards", reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all three names present, mask0 is -1 with bits 1, 2 and 4 cleared, which equals the
        // inverse of 7.
        if (mask0 == 7.inv()) {
            @Suppress("UNCHECKED_CAST")
            return InfoCardContainerData(headerGroup = _headerGroup, containerType = _containerType, infoCards = _infoCards as List<InfoCard>)
        }
        // Missing properties fall back to their defaults through the synthetic constructor
        val localConstructor: Constructor<InfoCardContainerData> = this.constructorRef
            ?: InfoCardContainerData::class.java.getDeclaredConstructor(
                HeaderGroupData::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The bits still set mark the parameters that take their defaults; for example, JSON with
        // only infoCards leaves bits 1 and 2 set, so headerGroup and containerType become null.
        return localConstructor.newInstance(_headerGroup, _containerType, _infoCards, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: InfoCardContainerData?) {
        if (value_ == null) {
            // A null root value is rejected; nullSafe is needed to write one.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("headerGroup")
        nullableHeaderGroupDataAdapter.toJson(writer, value_.headerGroup)
        writer.name("containerType")
        nullableStringAdapter.toJson(writer, value_.containerType)
        writer.name("infoCards")
        listOfInfoCardAdapter.toJson(writer, value_.infoCards)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InfoCardContainerData)"
}
