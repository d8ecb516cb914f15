/*
 * Reads and writes GetItemStoreInventory as a JSON object, sending each key to a Moshi adapter for
 * its type. No property has a default, so fromJson fills local variables and calls the constructor
 * directly, with no mask or reflection. Nullable fields stay null when absent, while
 * storeInventory must be present and non-null.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetItemStoreInventoryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetItemStoreInventory>() {

    /**
     * selectName returns the position of a key in this list, so the indices in fromJson must match
     * this order; any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "id", "selectedStoreId",
        "selectedStoreQuantity", "storeInventory")

    /**
     * One nullable Int adapter serves count, selectedStoreId and selectedStoreQuantity.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(),
        "count",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "id",
    )

    private val listOfStoreInventoryAdapter: JsonAdapter<List<StoreInventory>> = moshi.adapter<List<StoreInventory>>(
        Types.newParameterizedType(List::class.java, StoreInventory::class.java),
        emptySet(),
        "storeInventory",
    )

    override fun fromJson(reader: JsonReader): GetItemStoreInventory {
        var count: Int? = null
        var id: String? = null
        var selectedStoreId: Int? = null
        var selectedStoreQuantity: Int? = null
        // Kept nullable so that a missing key can be detected after the loop.
        var storeInventory: List<StoreInventory>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    count = nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    selectedStoreId = nullableIntAdapter.fromJson(reader)
                }
                3 -> {
                    selectedStoreQuantity = nullableIntAdapter.fromJson(reader)
                }
                4 -> {
                    // An explicit null is rejected here with unexpectedNull, e.g. for
                    // {"storeInventory":null}.
                    storeInventory = listOfStoreInventoryAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("storeInventory", "storeInventory", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, missingProperty is thrown, so {"count":2} fails here. By
        // contrast, {"count":2,"storeInventory":[]} yields count 2, null id and store fields, and
        // an empty list.
        return GetItemStoreInventory(
            count = count,
            id = id,
            selectedStoreId = selectedStoreId,
            selectedStoreQuantity = selectedStoreQuantity,
            storeInventory = storeInventory ?: throw Util.missingProperty("storeInventory",
                "storeInventory", reader),
        )
    }

    /**
     * Writes all five keys in a fixed order and passes null values on to the nullable adapters. A
     * null value_ itself is refused; nullSafe() is the way to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: GetItemStoreInventory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("selectedStoreId")
        nullableIntAdapter.toJson(writer, value_.selectedStoreId)
        writer.name("selectedStoreQuantity")
        nullableIntAdapter.toJson(writer, value_.selectedStoreQuantity)
        writer.name("storeInventory")
        listOfStoreInventoryAdapter.toJson(writer, value_.storeInventory)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter").append('(').append("GetItemStoreInventory").append(')')
    }
}
