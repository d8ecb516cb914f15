/*
 * Converts between JSON objects and VariantValueCategoryDto through Moshi. All three properties
 * are nullable and have no defaults, so fromJson builds the result directly. A missing key and an
 * explicit null both become null, and unknown keys are skipped. toJson writes the three keys in a
 * fixed order.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class VariantValueCategoryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<VariantValueCategoryDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "sequence", "superCategories")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * javaObjectType selects boxed Integer rather than primitive int, so this adapter can return
     * null for a JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "sequence")

    /**
     * MutableList::class.java is java.util.List, so this asks Moshi for a List<VariantCategoryDto>
     * adapter; the property type admits null both for the list and for each element.
     */
    private val nullableListOfNullableVariantCategoryDtoAdapter: JsonAdapter<List<VariantCategoryDto?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                VariantCategoryDto::class.java
            ), emptySet(), "superCategories"
        )

    /**
     * A repeated key keeps its last value because each branch overwrites the local, and absent
     * keys stay null.
     */
    override fun fromJson(reader: JsonReader): VariantValueCategoryDto {
        reader.beginObject()
        var name: String? = null
        var sequence: Int? = null
        var superCategories: List<VariantCategoryDto?>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> sequence = nullableIntAdapter.fromJson(reader)
                2 -> superCategories =
                    nullableListOfNullableVariantCategoryDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader positioned at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VariantValueCategoryDto(
            name = name,
            sequence = sequence,
            superCategories = superCategories
        )
    }

    /**
     * Null input throws rather than writing a JSON null, while null properties are passed on for
     * the writer to emit or drop.
     */
    override fun toJson(writer: JsonWriter, value_: VariantValueCategoryDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("sequence")
        nullableIntAdapter.toJson(writer, value_.sequence)
        writer.name("superCategories")
        nullableListOfNullableVariantCategoryDtoAdapter.toJson(writer, value_.superCategories)
        writer.endObject()
    }

    /**
     * The capacity 45 is the exact length of GeneratedJsonAdapter(VariantValueCategoryDto), which
     * is 21 + 23 + 1 characters.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("VariantValueCategoryDto").append(')')
    }
}
