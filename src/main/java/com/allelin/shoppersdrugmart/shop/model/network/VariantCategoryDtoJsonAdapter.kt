/*
 * Converts VariantCategoryDto to and from a JSON object with Moshi. It reads hasImage, name and
 * priority through boxed Boolean, String and Int delegates, so each field can be absent or null.
 * Unknown keys are skipped, and a repeated key keeps its last value. Writing emits all three keys.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VariantCategoryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<VariantCategoryDto>() {
    /**
     * Positions 0, 1 and 2 must stay aligned with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hasImage", "name", "priority")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "hasImage")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * javaObjectType requests the boxed integer type, so the adapter's result can be null and a
     * JSON null priority yields null rather than 0.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "priority")

    /**
     * 40 equals the appended text's length: 21 for the prefix, 18 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(VariantCategoryDto)") }

    override fun fromJson(reader: JsonReader): VariantCategoryDto {
        reader.beginObject()

        var hasImage: Boolean? = null
        var name: String? = null
        var priority: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> hasImage = nullableBooleanAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> priority = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return VariantCategoryDto(hasImage, name, priority)
    }

    override fun toJson(writer: JsonWriter, value_: VariantCategoryDto?) {
        // Only a null top-level value is rejected; null fields are written through their adapters.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("hasImage")
        nullableBooleanAdapter.toJson(writer, value_.hasImage)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("priority")
        nullableIntAdapter.toJson(writer, value_.priority)

        writer.endObject()
    }
}
