/*
 * Converts between JSON objects with "orders" and "pagination" keys and OrderHistoryResponse,
 * handing each value to a child adapter taken from the Moshi instance at construction. Reading
 * fills local slots in whatever order the keys arrive, skips unknown keys, and builds the object
 * only after endObject. Writing emits both keys in fixed order.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OrderHistoryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrderHistoryResponse>() {
    /**
     * selectName returns the position in this list, so the order here must match the when branches
     * in fromJson: 0 is orders, 1 is pagination.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orders", "pagination")
    private val nullableListOfOrderResponseAdapter: JsonAdapter<List<OrderResponse>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            OrderResponse::class.java
        ),
        emptySet(), "orders"
    )
    private val paginationResponseAdapter: JsonAdapter<PaginationResponse> =
        moshi.adapter(PaginationResponse::class.java, emptySet(), "pagination")

    override fun fromJson(reader: JsonReader): OrderHistoryResponse {
        var orders: List<OrderResponse>? = null
        var pagination: PaginationResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null and a missing key both leave orders null; unlike pagination, it
                // is never checked.
                0 -> orders = nullableListOfOrderResponseAdapter.fromJson(reader)
                1 -> pagination = paginationResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "pagination", "pagination", reader
                )
            }
        }
        reader.endObject()
        // A pagination key that never appeared fails here; an explicit null has already thrown
        // when it was read.
        return OrderHistoryResponse(orders, pagination ?: throw Util.missingProperty("pagination", "pagination", reader))
    }

    override fun toJson(writer: JsonWriter, value_: OrderHistoryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orders")
        nullableListOfOrderResponseAdapter.toJson(writer, value_.orders)
        writer.name("pagination")
        paginationResponseAdapter.toJson(writer, value_.pagination)
        writer.endObject()
    }

    /**
     * Capacity 42 equals the length of the appended text: 20 + 1 + 20 + 1 characters.
     */
    override fun toString() = buildString(42) { append("GeneratedJsonAdapter(OrderHistoryResponse)") }
}
