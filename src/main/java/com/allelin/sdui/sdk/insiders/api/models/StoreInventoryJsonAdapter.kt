/*
 * Reads and writes StoreInventory as a JSON object with a required quantity number and a required
 * store object, delegating the nested store to the adapter Moshi resolves for Store. Unknown names
 * are skipped, and either property being null or absent throws.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class StoreInventoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreInventory>() {
    /**
     * quantity is index 0 and store index 1, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("quantity", "store")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "quantity")

    private val storeAdapter: JsonAdapter<Store> = moshi.adapter(Store::class.java, emptySet(),
            "store")

    public override fun fromJson(reader: JsonReader): StoreInventory {
        var quantity: Int? = null
        var store: Store? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> quantity = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("quantity", "quantity", reader)
                // The whole nested store object, including its address and StoreTime list, is
                // parsed by storeAdapter before the loop continues.
                1 -> store = storeAdapter.fromJson(reader)
                        ?: throw unexpectedNull("store", "store", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with only "store" finishes the loop and then throws missingProperty
        // for quantity.
        return StoreInventory(
                quantity = quantity ?: throw missingProperty("quantity", "quantity", reader),
                store = store ?: throw missingProperty("store", "store", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: StoreInventory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.name("store")
        storeAdapter.toJson(writer, value_.store)
        writer.endObject()
    }

    /**
     * 36 is the length of the appended text: a 21-character prefix, 14 for StoreInventory and one
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(StoreInventory)") }
}
