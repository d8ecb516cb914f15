/*
 * Reads and writes TableData as a JSON object with the keys headerGroup, alignment and rows,
 * passing each value to the adapter Moshi supplies for its type. fromJson fills locals while
 * scanning keys, ignores any unknown key, and throws only when rows is null or missing. toJson
 * always writes all three keys in the same order.
 */
package com.allelin.sdui.sdk.uicomponent.component.table.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData

class TableDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TableData>() {
    /**
     * The positions here are the indexes matched in fromJson: 0 is headerGroup, 1 is alignment and
     * 2 is rows.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("headerGroup", "alignment",
        "rows")

    private val nullableHeaderGroupDataAdapter: JsonAdapter<HeaderGroupData?> =
        moshi.adapter(HeaderGroupData::class.java, emptySet(), "headerGroup")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "alignment")

    private val listOfRowDataAdapter: JsonAdapter<List<RowData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RowData::class.java),
            emptySet(), "rows")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("TableData").append(')')
    }

    override fun fromJson(reader: JsonReader): TableData {
        var headerGroup: HeaderGroupData? = null
        // LEFT mirrors the constructor default: a missing alignment key gives LEFT, while an
        // explicit null stays null.
        var alignment: String? = "LEFT"
        var rows: List<RowData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // headerGroup may be null or absent; both cases leave it null.
                0 -> headerGroup = nullableHeaderGroupDataAdapter.fromJson(reader)
                1 -> alignment = nullableStringAdapter.fromJson(reader)
                // rows is the only required field, and a JSON null throws at once.
                2 -> rows = listOfRowDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rows",
                    "rows", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the rows key was never seen, this throws after the object has been closed.
        return TableData(
            headerGroup = headerGroup,
            alignment = alignment,
            rows = rows ?: throw Util.missingProperty("rows", "rows", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TableData?) {
        // A null input throws instead of being written as JSON null, as the message states.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("headerGroup")
        nullableHeaderGroupDataAdapter.toJson(writer, value_.headerGroup)
        writer.name("alignment")
        nullableStringAdapter.toJson(writer, value_.alignment)
        writer.name("rows")
        listOfRowDataAdapter.toJson(writer, value_.rows)
        writer.endObject()
    }
}
