/*
 * Converts PaginationDto to and from a JSON object with Moshi, using one JsonReader.Options table
 * for the five keys and three delegate adapters built once in the constructor: Int, nullable Int
 * and nullable String. fromJson gathers each value into a local while scanning keys, skips unknown
 * ones, and builds the object only after endObject. toJson writes all five keys in a fixed order
 * and passes null through for an absent pageSize or sort, so whether those keys appear depends on
 * the writer's null setting.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaginationDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaginationDto>() {

    /**
     * selectName returns the position of a key in this list, and the 0–4 branches in fromJson rely
     * on it; reordering keys without renumbering the branches would put values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "currentPage",
        "pageSize",
        "sort",
        "totalPages",
        "totalResults",
    )

    /**
     * One non-null Int delegate serves currentPage, totalPages and totalResults; the last argument
     * only names the property in Moshi error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "currentPage")

    /**
     * The boxed Int type lets this delegate return null, so a JSON null for pageSize is stored
     * rather than rejected.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "pageSize")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "sort")

    override fun toJson(writer: JsonWriter, value_: PaginationDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currentPage")
        intAdapter.toJson(writer, value_.currentPage)
        writer.name("pageSize")
        nullableIntAdapter.toJson(writer, value_.pageSize)
        writer.name("sort")
        nullableStringAdapter.toJson(writer, value_.sort)
        writer.name("totalPages")
        intAdapter.toJson(writer, value_.totalPages)
        writer.name("totalResults")
        intAdapter.toJson(writer, value_.totalResults)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): PaginationDto {
        var currentPage: Int? = null
        var totalResults: Int? = null
        var totalPages: Int? = null
        var pageSize: Int? = null
        var sort: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required Int throws unexpectedNull at once instead of being
                // stored; a repeated key simply overwrites the earlier value.
                0 -> currentPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentPage", "currentPage", reader)
                1 -> pageSize = nullableIntAdapter.fromJson(reader)
                2 -> sort = nullableStringAdapter.fromJson(reader)
                3 -> totalPages = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPages", "totalPages", reader)
                4 -> totalResults = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalResults", "totalResults", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local that is still null means its key never appeared: for currentPage, totalPages or
        // totalResults that throws missingProperty, while pageSize and sort stay null. Example:
        // {"currentPage":1,"totalPages":3} fails on totalResults.
        return PaginationDto(
            currentPage = currentPage ?: throw Util.missingProperty("currentPage", "currentPage", reader),
            pageSize = pageSize,
            sort = sort,
            totalPages = totalPages ?: throw Util.missingProperty("totalPages", "totalPages", reader),
            totalResults = totalResults ?: throw Util.missingProperty("totalResults", "totalResults", reader),
        )
    }

    /**
     * Capacity 35 is the exact length of the result: 21 characters of prefix, 13 for PaginationDto
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("PaginationDto").append(')')
    }
}
