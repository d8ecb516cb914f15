/*
 * Maps GetReviewByIdResponse to and from JSON with Moshi; paging is optional, but results must be
 * a non-null list. fromJson hands paging to a nullable PagingResponse adapter and results to a
 * List<ResultResponse> adapter, and skips any other key. A results value of JSON null fails
 * immediately through Util.unexpectedNull. An absent results key fails only after the object
 * closes, through Util.missingProperty. toJson writes paging, then results.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetReviewByIdResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetReviewByIdResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("paging", "results")

    private val nullablePagingResponseAdapter: JsonAdapter<GetReviewByIdResponse.PagingResponse?> =
        moshi.adapter(
            GetReviewByIdResponse.PagingResponse::class.java,
            emptySet(),
            "paging"
        )

    /**
     * The parameterized type carries the element class, which lets Moshi parse each list entry as
     * a ResultResponse.
     */
    private val listOfResultResponseAdapter: JsonAdapter<List<GetReviewByIdResponse.ResultResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                GetReviewByIdResponse.ResultResponse::class.java
            ),
            emptySet(),
            "results"
        )

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String = "GeneratedJsonAdapter(GetReviewByIdResponse)"

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader): GetReviewByIdResponse {
        reader.beginObject()
        var paging: GetReviewByIdResponse.PagingResponse? = null
        var results: List<GetReviewByIdResponse.ResultResponse>? = null

        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> paging = nullablePagingResponseAdapter.fromJson(reader)
                // Unlike paging, a results key that is present but holds null is rejected right
                // here, while the reader still points at that value.
                1 -> results = listOfResultResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "results",
                    "results",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // results can still be null here only when the key never appeared. For example,
        // {"paging":{}} throws missingProperty.
        return GetReviewByIdResponse(
            paging = paging,
            results = results ?: throw Util.missingProperty("results", "results", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetReviewByIdResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paging")
        nullablePagingResponseAdapter.toJson(writer, value_.paging)

        writer.name("results")
        listOfResultResponseAdapter.toJson(writer, value_.results)

        writer.endObject()
    }
}
