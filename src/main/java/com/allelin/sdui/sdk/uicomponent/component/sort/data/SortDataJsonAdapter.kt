/*
 * Reads and writes SortData as a JSON object with the fields sorts, sortsLabel and applyButtonText
 * through Moshi. fromJson matches each name against a prebuilt options table, decodes the value
 * with a delegate adapter, and records in a bitmask which fields appeared. When all three appear
 * it calls the constructor directly. Otherwise it calls the constructor variant that fills in
 * Kotlin defaults from the mask, and caches that reflective lookup. toJson writes every field in a
 * fixed order.
 */
package com.allelin.sdui.sdk.uicomponent.component.sort.data

import com.allelin.sdui.sdk.uicomponent.component.browsel2.data.Sort
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SortDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SortData>() {

    @Volatile
    private var constructorRef: Constructor<SortData>? = null

    /**
     * selectName returns indexes in this order, so the order must match the 0, 1 and 2 branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sorts",
        "sortsLabel",
        "applyButtonText"
    )

    private val listOfSortAdapter: JsonAdapter<List<Sort>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Sort::class.java),
            emptySet(), "sorts")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "sortsLabel")

    override fun toString(): String = "GeneratedJsonAdapter(SortData)"

    override fun fromJson(reader: JsonReader): SortData {
        // Bits still set mark properties that were absent and take their defaults
        var _flag = -1

        var sorts: List<Sort>? = null
        var sortsLabel: String? = null
        var applyButtonText: String? = null

        reader.beginObject()

        main@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A sorts key whose value is JSON null is rejected; it is not replaced by the
                    // empty-list default.
                    sorts = listOfSortAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sorts", "sorts", reader)

                    _flag = _flag and 0x1.inv()
                }

                1 -> {
                    sortsLabel = nullableStringAdapter.fromJson(reader)

                    _flag = _flag and 0x2.inv()
                }

                2 -> {
                    applyButtonText = nullableStringAdapter.fromJson(reader)

                    _flag = _flag and 0x4.inv()
                }

                -1 -> { /* Unknown name, skip */
                    // Names not in the options table are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -8 is -1 with bits 0x1, 0x2 and 0x4 cleared, which means all three names were read. If
        // only sorts is present, the mask is -2 and parsing takes the default path below.
        if (_flag == -8) {
            return SortData(
                sorts = sorts as List<Sort>,
                sortsLabel = sortsLabel,
                applyButtonText = applyButtonText
            )
        }

        // The synthetic constructor takes the three values, the mask and a marker. Each set bit
        // tells it to replace that parameter with its declared default.
        val localConstructor: Constructor<SortData> = this.constructorRef
            ?: SortData::class.java.getDeclaredConstructor(
                List::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // Absent fields are passed as null here, but their set bits make the constructor use the
        // defaults in their place.
        return localConstructor.newInstance(sorts, sortsLabel, applyButtonText, _flag, null)
    }

    override fun toJson(writer: JsonWriter, value_: SortData?) {
        // A null value is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("sorts")
        listOfSortAdapter.toJson(writer, value_.sorts)
        
        writer.name("sortsLabel")
        nullableStringAdapter.toJson(writer, value_.sortsLabel)
        
        writer.name("applyButtonText")
        nullableStringAdapter.toJson(writer, value_.applyButtonText)
        
        writer.endObject()
    }
}
