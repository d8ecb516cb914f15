/*
 * Reads and writes RowData as a JSON object whose only known key, cells, holds an array of cell
 * objects. The list adapter obtained from Moshi handles each element, so the cell parsing rules
 * come from the CellData adapter. A null or absent cells value throws; an empty array is accepted.
 */
package com.allelin.sdui.sdk.uicomponent.component.table.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RowDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RowData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cells")

    /**
     * Types.newParameterizedType builds List<CellData>, so Moshi can look up a list adapter for
     * that element type.
     */
    private val listOfCellDataAdapter: JsonAdapter<List<CellData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CellData::class.java),
            emptySet(), "cells")

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("RowData").append(')')
    }

    override fun fromJson(reader: JsonReader): RowData {
        var cells: List<CellData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cells = listOfCellDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cells",
                        "cells", reader)
                }
                -1 -> {
                    // Any other key is skipped along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This throws only if no cells key appeared at all; an explicit null has already thrown
        // inside the loop.
        return RowData(
            cells = cells ?: throw Util.missingProperty("cells", "cells", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RowData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cells")
        listOfCellDataAdapter.toJson(writer, value_.cells)
        writer.endObject()
    }
}
