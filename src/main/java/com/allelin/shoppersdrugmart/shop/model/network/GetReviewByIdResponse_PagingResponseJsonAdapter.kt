/*
 * Converts the paging block of a review lookup response between JSON and
 * GetReviewByIdResponse.PagingResponse. fromJson walks the object's keys once, matches each
 * against options and stores its value in a local. It builds the result only after the object is
 * closed, so key order in the JSON does not matter. All five properties are required and non-null:
 * a JSON null fails at its key, and an absent key fails at construction. toJson writes the same
 * five keys back in a fixed order, and keys that were not recognised on input are not kept.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class GetReviewByIdResponse_PagingResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetReviewByIdResponse.PagingResponse>() {
    /**
     * selectName returns the position in this list, so cases 0 to 4 in fromJson must stay aligned
     * with it; inserting a name here shifts every later case.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "totalResults",
        "pagesTotal",
        "pageSize",
        "currentPageNumber",
        "nextPageUrl",
    )
    /**
     * This one primitive Int adapter reads and writes all four numeric fields, not just
     * totalResults.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType,
        emptySet(),
        "totalResults",
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "nextPageUrl",
    )

    override fun fromJson(reader: JsonReader): GetReviewByIdResponse.PagingResponse {
        var totalResults: Int? = null
        var pagesTotal: Int? = null
        var pageSize: Int? = null
        var currentPageNumber: Int? = null
        var nextPageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Case -1 means the key is not in options; skipping both the name and the
                    // value leaves the reader at the next key, so an extra field such as "sort" is
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                // A key that is present with a JSON null value throws here, before the rest of the
                // object is read.
                0 -> totalResults = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "totalResults",
                    "totalResults",
                    reader,
                )

                1 -> pagesTotal = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "pagesTotal",
                    "pagesTotal",
                    reader,
                )

                2 -> pageSize = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "pageSize",
                    "pageSize",
                    reader,
                )

                3 -> currentPageNumber = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "currentPageNumber",
                    "currentPageNumber",
                    reader,
                )

                4 -> nextPageUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "nextPageUrl",
                    "nextPageUrl",
                    reader,
                )
            }
        }
        reader.endObject()
        // A local that is still null means its key never appeared; the checks run in argument
        // order, so the first missing key is the one reported.
        return GetReviewByIdResponse.PagingResponse(
            totalResults = totalResults ?: throw missingProperty(
                "totalResults",
                "totalResults",
                reader,
            ),
            pagesTotal = pagesTotal ?: throw missingProperty(
                "pagesTotal",
                "pagesTotal",
                reader,
            ),
            pageSize = pageSize ?: throw missingProperty("pageSize", "pageSize", reader),
            currentPageNumber = currentPageNumber ?: throw missingProperty(
                "currentPageNumber",
                "currentPageNumber",
                reader,
            ),
            nextPageUrl = nextPageUrl ?: throw missingProperty(
                "nextPageUrl",
                "nextPageUrl",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetReviewByIdResponse.PagingResponse?) {
        if (value_ == null) {
            // toJson only accepts a non-null value; callers that need to write null use the
            // nullSafe wrapper named in the message.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalResults")
        intAdapter.toJson(writer, value_.totalResults)
        writer.name("pagesTotal")
        intAdapter.toJson(writer, value_.pagesTotal)
        writer.name("pageSize")
        intAdapter.toJson(writer, value_.pageSize)
        writer.name("currentPageNumber")
        intAdapter.toJson(writer, value_.currentPageNumber)
        writer.name("nextPageUrl")
        stringAdapter.toJson(writer, value_.nextPageUrl)
        writer.endObject()
    }

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(")
        append("GetReviewByIdResponse.PagingResponse")
        append(')')
    }
}
