/*
 * Converts a page of reviews between JSON and its Kotlin model through Moshi. It reads a name, a
 * paging block and a list of results, and every property is optional. The paging object and each
 * list element are handed to adapters that Moshi supplies for those nested types, so this adapter
 * only routes keys to them. Unknown keys are skipped, and {} yields a model with all three fields
 * null.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GetReviewsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetReviewsResponse>() {
    /**
     * Branch numbers in fromJson follow this order: name is 0, paging is 1 and results is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "paging", "results")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "name")

    private val nullablePagingResponseAdapter: JsonAdapter<GetReviewsResponse.PagingResponse?> = moshi.adapter<GetReviewsResponse.PagingResponse?>(GetReviewsResponse.PagingResponse::class.java, emptySet(), "paging")

    /**
     * Building the parameterized type List<ResultResponse> lets Moshi return a collection adapter
     * that decodes each element with ResultResponse's own adapter.
     */
    private val nullableListOfResultResponseAdapter: JsonAdapter<List<GetReviewsResponse.ResultResponse>?> = moshi.adapter<List<GetReviewsResponse.ResultResponse>?>(Types.newParameterizedType(List::class.java, GetReviewsResponse.ResultResponse::class.java), emptySet(), "results")

    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("GetReviewsResponse)")
    }

    public override fun fromJson(reader: JsonReader): GetReviewsResponse {
        reader.beginObject()
        var name: String? = null
        var paging: GetReviewsResponse.PagingResponse? = null
        var results: List<GetReviewsResponse.ResultResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = this.nullableStringAdapter.fromJson(reader)
                // A JSON null here gives a null paging without calling into the nested adapter's
                // object parsing.
                1 -> paging = this.nullablePagingResponseAdapter.fromJson(reader)
                2 -> results = this.nullableListOfResultResponseAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The constructor is called by position, so the order name, paging, results has to match
        // the model's parameter order.
        return GetReviewsResponse(name, paging, results)
    }

    public override fun toJson(writer: JsonWriter, value_: GetReviewsResponse?) {
        // A null model throws instead of writing JSON null, so callers need the nullSafe()
        // wrapper.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("paging")
        this.nullablePagingResponseAdapter.toJson(writer, value_.paging)
        writer.name("results")
        // A null results value is written as JSON null, or dropped together with its key when
        // serializeNulls is off.
        this.nullableListOfResultResponseAdapter.toJson(writer, value_.results)
        writer.endObject()
    }
}
