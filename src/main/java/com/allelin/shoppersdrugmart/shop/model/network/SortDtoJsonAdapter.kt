/*
 * Reads and writes SortDto as a JSON object with optional "code", "name" and "selected" keys. One
 * nullable string adapter serves both code and name, and a boxed Boolean adapter serves selected,
 * so every field can come back null. Unknown names are skipped, and a repeated key keeps its last
 * value.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SortDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SortDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "selected")

    /**
     * Shared by the code and name fields, so the name field also reads through this adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "selected")

    override fun fromJson(reader: JsonReader): SortDto {
        var code: String? = null
        var name: String? = null
        // Each field stays null unless its key appears. For example, {"code":"a"} yields
        // SortDto(code="a", name=null, selected=null).
        var selected: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> selected = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SortDto(
            code = code,
            name = name,
            selected = selected,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SortDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("selected")
        nullableBooleanAdapter.toJson(writer, value_.selected)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"SortDto"})"
}
