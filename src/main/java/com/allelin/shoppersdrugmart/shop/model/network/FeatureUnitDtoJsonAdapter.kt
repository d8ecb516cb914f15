/*
 * Converts FeatureUnitDto to and from a JSON object with three optional string fields (name,
 * symbol, unitType) through Moshi. fromJson walks the object's keys once and matches each against
 * the options table by index. It hands every value to one shared nullable String adapter. toJson
 * writes the same three names in a fixed order. Keys outside the table are skipped, and a key that
 * never appears leaves its field null.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FeatureUnitDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureUnitDto>() {

    /**
     * The index of each name here must match the when branches 0, 1 and 2 in fromJson; reordering
     * the names would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "symbol", "unitType")

    /**
     * One adapter serves all three fields, because every field has the same String? type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String = "GeneratedJsonAdapter(FeatureUnitDto)"

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader): FeatureUnitDto {
        reader.beginObject()
        var name: String? = null
        var symbol: String? = null
        var unitType: String? = null

        loop@ while (reader.hasNext()) {
            // If a key appears twice in the JSON, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> symbol = nullableStringAdapter.fromJson(reader)
                2 -> unitType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return FeatureUnitDto(name, symbol, unitType)
    }

    override fun toJson(writer: JsonWriter, value_: FeatureUnitDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("symbol")
        nullableStringAdapter.toJson(writer, value_.symbol)

        writer.name("unitType")
        nullableStringAdapter.toJson(writer, value_.unitType)

        writer.endObject()
    }
}
