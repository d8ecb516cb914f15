/*
 * Maps JSON objects to FacetDto and back through Moshi. The constructor asks Moshi for one adapter
 * per value type, and fromJson and toJson pass each of the eight fields through them. Several
 * fields share one adapter instance. Reading tolerates missing, null, repeated and unknown keys,
 * while writing needs a non-null FacetDto.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FacetDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FacetDto>() {

    /**
     * selectName returns a matched name's position in this list, so this order must match the
     * branch numbers in fromJson; inserting a name shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "category",
        "code",
        "multiSelect",
        "name",
        "priority",
        "topValues",
        "values",
        "visible",
    )

    /**
     * The boxed Boolean class gives an adapter that accepts JSON null; this one instance also
     * serves multiSelect and visible, whatever field its third argument names.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "category")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "priority")

    /**
     * This single list adapter reads and writes both topValues and values.
     */
    private val nullableListOfNullableFacetValueDtoAdapter: JsonAdapter<List<FacetValueDto>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                FacetValueDto::class.java,
            ),
            emptySet(),
            "topValues",
        )

    override fun fromJson(reader: JsonReader): FacetDto {
        reader.beginObject()
        var category: Boolean? = null
        var code: String? = null
        var multiSelect: Boolean? = null
        var name: String? = null
        var priority: Int? = null
        var topValues: List<FacetValueDto>? = null
        var values: List<FacetValueDto>? = null
        var visible: Boolean? = null
        // A key that never appears leaves its field null, and a repeated key is read again, so its
        // last value wins; for example {} yields a FacetDto whose eight fields are all null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> category = nullableBooleanAdapter.fromJson(reader)
                1 -> code = nullableStringAdapter.fromJson(reader)
                2 -> multiSelect = nullableBooleanAdapter.fromJson(reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
                4 -> priority = nullableIntAdapter.fromJson(reader)
                5 -> topValues = nullableListOfNullableFacetValueDtoAdapter.fromJson(reader)
                6 -> values = nullableListOfNullableFacetValueDtoAdapter.fromJson(reader)
                7 -> visible = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FacetDto(
            category = category,
            code = code,
            multiSelect = multiSelect,
            name = name,
            priority = priority,
            topValues = topValues,
            values = values,
            visible = visible,
        )
    }

    override fun toJson(writer: JsonWriter, value_: FacetDto?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every name is written, in this fixed order; for a null property the writer's
        // serializeNulls setting decides whether null is emitted or the name is dropped.
        writer.beginObject()
        writer.name("category")
        nullableBooleanAdapter.toJson(writer, value_.category)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("multiSelect")
        nullableBooleanAdapter.toJson(writer, value_.multiSelect)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("priority")
        nullableIntAdapter.toJson(writer, value_.priority)
        writer.name("topValues")
        nullableListOfNullableFacetValueDtoAdapter.toJson(writer, value_.topValues)
        writer.name("values")
        nullableListOfNullableFacetValueDtoAdapter.toJson(writer, value_.values)
        writer.name("visible")
        nullableBooleanAdapter.toJson(writer, value_.visible)
        writer.endObject()
    }

    /**
     * The capacity 30 is the exact length: 21 prefix characters, 8 for FacetDto and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(")
        append("FacetDto")
        append(')')
    }
}
