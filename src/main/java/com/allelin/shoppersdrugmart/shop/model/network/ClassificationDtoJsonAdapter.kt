/*
 * Reads and writes ClassificationDto as a JSON object with three keys, using Moshi's streaming
 * API. The features value goes through a List adapter built from a parameterized type, so each
 * list element is handled by whatever FeatureDto adapter Moshi supplies.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ClassificationDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ClassificationDto>() {

    /**
     * Indexes 0, 1 and 2 must stay in step with the branches in fromJson and the key order in
     * toJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "features", "name")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")
    /**
     * A bare List class would not carry the element type; newParameterizedType keeps FeatureDto so
     * each entry decodes as a FeatureDto.
     */
    private val nullableListOfNullableFeatureDtoAdapter: JsonAdapter<List<FeatureDto?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FeatureDto::class.java), emptySet(), "features")

    override fun fromJson(reader: JsonReader): ClassificationDto? {
        reader.beginObject()
        var code: String? = null
        var features: List<FeatureDto?>? = null
        var name: String? = null
        // Absent keys leave their local null, and a repeated key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> features = nullableListOfNullableFeatureDtoAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ClassificationDto(code, features, name)
    }

    override fun toJson(writer: JsonWriter, value_: ClassificationDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("features")
        nullableListOfNullableFeatureDtoAdapter.toJson(writer, value_.features)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String {
        // 39 is the exact text length: 21 for the prefix, 17 for ClassificationDto, 1 for the
        // closing parenthesis.
        return buildString(39) { append("GeneratedJsonAdapter(ClassificationDto)") }
    }
}
