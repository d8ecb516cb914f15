/*
 * Moshi adapter for FindStoreResponse, an object whose single required key is stores. fromJson
 * keeps the last stores array seen, skips every other key, and fails after endObject if stores
 * never appeared; toJson writes just that key.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FindStoreResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FindStoreResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("stores")
    /**
     * MutableList::class.java and List::class.java are the same java.util.List class at runtime,
     * so this asks Moshi for a list adapter whose elements go through the DRxStoreResponse
     * adapter.
     */
    private val listOfDRxStoreResponseAdapter = moshi.adapter<List<DRxStoreResponse>>(
        Types.newParameterizedType(
            MutableList::class.java,
            DRxStoreResponse::class.java
        ),
        emptySet(),
        "stores"
    )

    override fun fromJson(reader: JsonReader): FindStoreResponse {
        reader.beginObject()
        var stores: List<DRxStoreResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A stores value of null fails immediately, while an empty array yields an empty
                // list.
                0 -> stores = listOfDRxStoreResponseAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("stores", "stores", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FindStoreResponse(
            stores = stores
                ?: throw com.squareup.moshi.internal.Util.missingProperty("stores", "stores", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: FindStoreResponse?) {
        // Only non-null values are written; nullSafe() adds null handling around this adapter.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stores")
        listOfDRxStoreResponseAdapter.toJson(writer, response.stores)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FindStoreResponse)"
}
