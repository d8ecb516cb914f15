/*
 * Converts ProvinceData to and from JSON with Moshi. fromJson accepts keys in any order, maps each
 * to a field by its index in the options table, and builds the object only after all four fields
 * have been found with non-null values. toJson writes the same four fields in a fixed order. The
 * sub-adapters are created once, in the constructor, and reused for every call.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProvinceDataJsonAdapter(moshi: Moshi) : JsonAdapter<ProvinceData>() {
    /**
     * selectName returns a name's position in this list, so the order here must match the 0 to 3
     * branches in fromJson; reordering one without the other would store values in the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "provinceCode",
        "provinceNameEn",
        "provinceNameFr",
        "servicedItems"
    )

    /**
     * One String adapter serves all three string fields, so the field name passed here does not
     * restrict which keys it reads.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "provinceCode")

    /**
     * Builds the parameterized type List<ServicedItems> so that Moshi resolves the element adapter
     * for ServicedItems, and a list adapter around it.
     */
    private val listOfServicedItemsAdapter: JsonAdapter<List<ServicedItems>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ServicedItems::class.java),
            emptySet(),
            "servicedItems"
        )

    override fun fromJson(reader: JsonReader): ProvinceData {
        reader.beginObject()

        // The locals start as null so the checks after the loop can tell a key that never appeared
        // from one that was read.
        var provinceCode: String? = null
        var provinceNameEn: String? = null
        var provinceNameFr: String? = null
        var servicedItems: List<ServicedItems>? = null

        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value together, so extra fields in the
                    // JSON are ignored instead of failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    provinceCode = stringAdapter.fromJson(reader)
                    // A key present with a JSON null value throws unexpectedNull at once. This is
                    // a different error from a key that is absent, which is only detected after
                    // the loop.
                    if (provinceCode == null) {
                        throw Util.unexpectedNull(
                            "provinceCode",
                            "provinceCode",
                            reader
                        )
                    }
                }
                1 -> {
                    provinceNameEn = stringAdapter.fromJson(reader)
                    if (provinceNameEn == null) {
                        throw Util.unexpectedNull(
                            "provinceNameEn",
                            "provinceNameEn",
                            reader
                        )
                    }
                }
                2 -> {
                    provinceNameFr = stringAdapter.fromJson(reader)
                    if (provinceNameFr == null) {
                        throw Util.unexpectedNull(
                            "provinceNameFr",
                            "provinceNameFr",
                            reader
                        )
                    }
                }
                3 -> {
                    servicedItems = listOfServicedItemsAdapter.fromJson(reader)
                    if (servicedItems == null) {
                        throw Util.unexpectedNull(
                            "servicedItems",
                            "servicedItems",
                            reader
                        )
                    }
                }
            }
        }

        // The object is closed before the presence checks, so a missing field is reported only
        // after the whole object has been consumed.
        reader.endObject()

        // The checks run in field order, so the first absent field wins. For example,
        // {"provinceCode":"ON","provinceNameEn":"Ontario"} passes the first two checks and then
        // throws missingProperty for provinceNameFr.
        if (provinceCode == null) {
            throw Util.missingProperty("provinceCode", "provinceCode", reader)
        }
        if (provinceNameEn == null) {
            throw Util.missingProperty(
                "provinceNameEn",
                "provinceNameEn",
                reader
            )
        }
        if (provinceNameFr == null) {
            throw Util.missingProperty(
                "provinceNameFr",
                "provinceNameFr",
                reader
            )
        }
        if (servicedItems == null) {
            throw Util.missingProperty(
                "servicedItems",
                "servicedItems",
                reader
            )
        }

        // After the checks above, all four locals are smart-cast to non-null types.
        return ProvinceData(
            provinceCode = provinceCode,
            provinceNameEn = provinceNameEn,
            provinceNameFr = provinceNameFr,
            servicedItems = servicedItems
        )
    }

    override fun toJson(writer: JsonWriter, value: ProvinceData?) {
        // This adapter does not handle null itself; wrapping it with nullSafe() is the way to
        // write a null ProvinceData.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Fields are always written in this order, whatever order they had in the JSON that was
        // read.
        writer.beginObject()

        writer.name("provinceCode")
        stringAdapter.toJson(writer, value.provinceCode)

        writer.name("provinceNameEn")
        stringAdapter.toJson(writer, value.provinceNameEn)

        writer.name("provinceNameFr")
        stringAdapter.toJson(writer, value.provinceNameFr)

        writer.name("servicedItems")
        listOfServicedItemsAdapter.toJson(writer, value.servicedItems)

        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 34 is exactly the length of the appended text.
        return buildString(34) { append("GeneratedJsonAdapter(ProvinceData)") }
    }
}
