/*
 * Maps JSON objects to FeatureDto and back through Moshi. The constructor obtains four adapters
 * from the Moshi instance: String, Boolean, FeatureUnitDto and a list of FeatureValueDto. fromJson
 * and toJson send each of the eight fields through them, and the String and Boolean adapters each
 * serve several fields. Reading accepts missing, null, repeated or unknown keys; writing rejects a
 * null FeatureDto.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FeatureDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FeatureDto>() {

    /**
     * selectName returns a name's index here, and fromJson's branches rely on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "comparable",
        "description",
        "featureUnit",
        "featureValues",
        "name",
        "range",
        "type",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * Created with the boxed Boolean class so JSON null reads as null; it is reused for range
     * despite naming comparable.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "comparable")

    private val nullableFeatureUnitDtoAdapter: JsonAdapter<FeatureUnitDto?> =
        moshi.adapter(FeatureUnitDto::class.java, emptySet(), "featureUnit")

    /**
     * The declared type allows null list elements, while the element type passed to Moshi is
     * FeatureValueDto, so element handling rests on Moshi's adapter for that class.
     */
    private val nullableListOfNullableFeatureValueDtoAdapter: JsonAdapter<List<FeatureValueDto?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                FeatureValueDto::class.java,
            ),
            emptySet(),
            "featureValues",
        )

    override fun fromJson(reader: JsonReader): FeatureDto {
        reader.beginObject()
        var code: String? = null
        var comparable: Boolean? = null
        var description: String? = null
        var featureUnit: FeatureUnitDto? = null
        var featureValues: List<FeatureValueDto?>? = null
        var name: String? = null
        var range: Boolean? = null
        var type: String? = null
        // Each key overwrites its local value, so a duplicate key's last value wins; keys never
        // seen leave null, and {} yields a FeatureDto with all fields null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> comparable = nullableBooleanAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> featureUnit = nullableFeatureUnitDtoAdapter.fromJson(reader)
                4 -> featureValues = nullableListOfNullableFeatureValueDtoAdapter.fromJson(reader)
                5 -> name = nullableStringAdapter.fromJson(reader)
                6 -> range = nullableBooleanAdapter.fromJson(reader)
                7 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FeatureDto(
            code = code,
            comparable = comparable,
            description = description,
            featureUnit = featureUnit,
            featureValues = featureValues,
            name = name,
            range = range,
            type = type,
        )
    }

    override fun toJson(writer: JsonWriter, value_: FeatureDto?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Names go out in this fixed order; whether a null property is written as null or dropped
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("comparable")
        nullableBooleanAdapter.toJson(writer, value_.comparable)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("featureUnit")
        nullableFeatureUnitDtoAdapter.toJson(writer, value_.featureUnit)
        writer.name("featureValues")
        nullableListOfNullableFeatureValueDtoAdapter.toJson(writer, value_.featureValues)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("range")
        nullableBooleanAdapter.toJson(writer, value_.range)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * The capacity 32 is the exact length: 21 prefix characters, 10 for FeatureDto and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(")
        append("FeatureDto")
        append(')')
    }
}
