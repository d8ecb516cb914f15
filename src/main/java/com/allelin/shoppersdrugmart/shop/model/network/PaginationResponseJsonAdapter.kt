/*
 * Reads and writes PaginationResponse as a JSON object through Moshi, where all five keys are
 * required and must be non-null. fromJson gathers values into nullable locals while scanning keys
 * and skipping unknown ones. It constructs the response only after endObject, so missing keys are
 * reported at the end. toJson always writes the five keys in declaration order using two shared
 * delegates, one for Int and one for String.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaginationResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaginationResponse>() {

    /**
     * selectName returns the position in this list, and the 0–4 branches in fromJson depend on
     * that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "currentPage",
        "pageSize",
        "sort",
        "totalPages",
        "totalResults",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "currentPage")

    /**
     * This is a non-null String delegate, but fromJson still checks its result and throws
     * unexpectedNull when sort is JSON null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "sort")

    override fun toJson(writer: JsonWriter, value_: PaginationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currentPage")
        intAdapter.toJson(writer, value_.currentPage)
        writer.name("pageSize")
        intAdapter.toJson(writer, value_.pageSize)
        writer.name("sort")
        stringAdapter.toJson(writer, value_.sort)
        writer.name("totalPages")
        intAdapter.toJson(writer, value_.totalPages)
        writer.name("totalResults")
        intAdapter.toJson(writer, value_.totalResults)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): PaginationResponse {
        var currentPage: Int? = null
        var totalResults: Int? = null
        var totalPages: Int? = null
        var pageSize: Int? = null
        var sort: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> currentPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentPage", "currentPage", reader)
                // Every key, pageSize included, rejects JSON null here: {"pageSize":null} throws
                // unexpectedNull naming pageSize even though the key is present.
                1 -> pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize", "pageSize", reader)
                2 -> sort = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort", "sort", reader)
                3 -> totalPages = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPages", "totalPages", reader)
                4 -> totalResults = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalResults", "totalResults", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and the whole value of an unrecognised key are consumed, so a
                    // nested object or array under that key cannot desynchronise the reader.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are evaluated in the order written, so when several keys are absent the first
        // one here throws missingProperty. For example, pageSize is reported before sort.
        return PaginationResponse(
            currentPage = currentPage ?: throw Util.missingProperty("currentPage", "currentPage", reader),
            pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
            sort = sort ?: throw Util.missingProperty("sort", "sort", reader),
            totalPages = totalPages ?: throw Util.missingProperty("totalPages", "totalPages", reader),
            totalResults = totalResults ?: throw Util.missingProperty("totalResults", "totalResults", reader),
        )
    }

    /**
     * 40 is the exact length of the result: 21 for the prefix, 18 for PaginationResponse and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PaginationResponse").append(')')
    }
}
