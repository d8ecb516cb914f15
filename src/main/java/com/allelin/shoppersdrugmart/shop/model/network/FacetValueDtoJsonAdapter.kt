/*
 * Maps JSON objects to FacetValueDto and back through Moshi, using one adapter per value type
 * taken from the Moshi instance at construction. fromJson fills six local fields from whatever
 * keys arrive, then builds the object. toJson writes all six names in a fixed order. The nested
 * image and search-state objects are read and written by Moshi's own adapters for those types.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FacetValueDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FacetValueDto>() {

    /**
     * Branch numbers in fromJson are positions in this list, so reordering these names misroutes
     * values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "count",
        "facetDataImage",
        "name",
        "searchStateDTO",
        "selected",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

    /**
     * Nested objects are handed whole to the adapter Moshi supplies for ImageDTO, and likewise for
     * SearchStateDTO below.
     */
    private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> =
        moshi.adapter(ImageDTO::class.java, emptySet(), "facetDataImage")

    private val nullableSearchStateDTOAdapter: JsonAdapter<SearchStateDTO?> =
        moshi.adapter(SearchStateDTO::class.java, emptySet(), "searchStateDTO")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "selected")

    override fun fromJson(reader: JsonReader): FacetValueDto {
        reader.beginObject()
        var code: String? = null
        var count: Int? = null
        var facetDataImage: ImageDTO? = null
        var name: String? = null
        var searchStateDTO: SearchStateDTO? = null
        var selected: Boolean? = null
        // Missing keys keep null, a repeated key is overwritten by its last occurrence, and names
        // outside the list are skipped together with their values.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> count = nullableIntAdapter.fromJson(reader)
                2 -> facetDataImage = nullableImageDTOAdapter.fromJson(reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
                4 -> searchStateDTO = nullableSearchStateDTOAdapter.fromJson(reader)
                5 -> selected = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FacetValueDto(
            code = code,
            count = count,
            facetDataImage = facetDataImage,
            name = name,
            searchStateDTO = searchStateDTO,
            selected = selected,
        )
    }

    override fun toJson(writer: JsonWriter, value_: FacetValueDto?) {
    // A null FacetValueDto throws rather than producing JSON null; callers that may pass null wrap
    // the adapter with nullSafe().
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("facetDataImage")
        nullableImageDTOAdapter.toJson(writer, value_.facetDataImage)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("searchStateDTO")
        nullableSearchStateDTOAdapter.toJson(writer, value_.searchStateDTO)
        writer.name("selected")
        nullableBooleanAdapter.toJson(writer, value_.selected)
        writer.endObject()
    }

    /**
     * The capacity 35 equals 21 prefix characters, 13 for FacetValueDto and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(")
        append("FacetValueDto")
        append(')')
    }
}
