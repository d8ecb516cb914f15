/*
 * Reads and writes ReviewDto as a JSON object with Moshi. fromJson collects the six known keys
 * into locals and skips unknown ones, so no field is required, and a key that is missing or null
 * yields null; toJson writes all six keys in declaration order.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReviewDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ReviewDto>() {
    /**
     * Indexes 0 to 5 here map to the branches in fromJson, so reordering the names requires
     * reordering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("alias", "comment", "date", "headline", "id", "rating")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "alias")

    /**
     * Uses the boxed Double type so a JSON null maps to a null rating instead of failing as a
     * primitive adapter would.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "rating")

    override fun toString(): String {
        return buildString(31) { append("GeneratedJsonAdapter(ReviewDto)") }
    }

    override fun fromJson(reader: JsonReader): ReviewDto {
        reader.beginObject()
        var alias: String? = null
        var comment: String? = null
        var date: String? = null
        var headline: String? = null
        var id: String? = null
        var rating: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> alias = nullableStringAdapter.fromJson(reader)
                1 -> comment = nullableStringAdapter.fromJson(reader)
                2 -> date = nullableStringAdapter.fromJson(reader)
                3 -> headline = nullableStringAdapter.fromJson(reader)
                4 -> id = nullableStringAdapter.fromJson(reader)
                // A number such as 4.5 becomes rating 4.5; a repeated key keeps the last value
                // read.
                5 -> rating = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped; the name is skipped first because selectName
                    // leaves it unconsumed when it returns -1.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReviewDto(
            alias = alias,
            comment = comment,
            date = date,
            headline = headline,
            id = id,
            rating = rating
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReviewDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("alias")
        // Null properties go through the nullable adapter; whether they appear as null or are
        // omitted depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.alias)
        writer.name("comment")
        nullableStringAdapter.toJson(writer, value_.comment)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("headline")
        nullableStringAdapter.toJson(writer, value_.headline)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("rating")
        nullableDoubleAdapter.toJson(writer, value_.rating)
        writer.endObject()
    }
}
