/*
 * Converts PromotionRestrictionDto to and from a two-key JSON object through one shared nullable
 * String delegate. Both keys are optional on read: missing or null values become null, and unknown
 * keys are skipped. toJson writes description and then restrictionType.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PromotionRestrictionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PromotionRestrictionDto>() {

    /**
     * Index 0 is description and 1 is restrictionType, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "description",
        "restrictionType"
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "description")

    /**
     * Reading {} or {"other":5} returns a restriction with both fields null.
     */
    override fun fromJson(reader: JsonReader): PromotionRestrictionDto {
        var description: String? = null
        var restrictionType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> description = nullableStringAdapter.fromJson(reader)
                1 -> restrictionType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discards an unmatched name and its value so that the next hasNext and
                    // selectName see the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PromotionRestrictionDto(
            description = description,
            restrictionType = restrictionType
        )
    }

    override fun toJson(writer: JsonWriter, value_: PromotionRestrictionDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("restrictionType")
        nullableStringAdapter.toJson(writer, value_.restrictionType)
        writer.endObject()
    }

    /**
     * 45 equals the 21 and 24 characters appended.
     */
    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(")
                    .append("PromotionRestrictionDto)") }
}
