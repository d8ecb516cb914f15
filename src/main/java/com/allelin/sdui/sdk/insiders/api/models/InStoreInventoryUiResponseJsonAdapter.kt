/*
 * Reads and writes InStoreInventoryUiResponse as a JSON object whose only recognised key,
 * getItemStoreInventory, is required and is passed to the GetItemStoreInventory adapter. Other
 * keys are skipped, and toJson writes just that one key.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class InStoreInventoryUiResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InStoreInventoryUiResponse>() {
    private val options = JsonReader.Options.of("getItemStoreInventory")
    private val getItemStoreInventoryAdapter = moshi.adapter<GetItemStoreInventory>(
        GetItemStoreInventory::class.java,
        emptySet(),
        "getItemStoreInventory"
    )

    override fun toString(): String = "GeneratedJsonAdapter(InStoreInventoryUiResponse)"

    override fun fromJson(reader: JsonReader): InStoreInventoryUiResponse {
        var getItemStoreInventory: GetItemStoreInventory? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for this key fails immediately. If the key repeats, the last value
                // read is kept.
                0 -> getItemStoreInventory = getItemStoreInventoryAdapter.fromJson(reader)
                    ?: throw unexpectedNull("getItemStoreInventory", "getItemStoreInventory", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An object without the getItemStoreInventory key, an empty object included, reaches this
        // point holding null and fails as a missing property.
        return InStoreInventoryUiResponse(
            getItemStoreInventory = getItemStoreInventory
                ?: throw missingProperty("getItemStoreInventory", "getItemStoreInventory", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InStoreInventoryUiResponse?) {
        // Null input throws instead of writing JSON null, so nullable output needs the adapter
        // wrapped with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("getItemStoreInventory")
        getItemStoreInventoryAdapter.toJson(writer, value_.getItemStoreInventory)
        writer.endObject()
    }
}
