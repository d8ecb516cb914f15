/*
 * Converts HomeStores to and from a JSON object with three optional keys, passing each value to an
 * adapter fetched once from the Moshi instance at construction. Reading matches key names against
 * a fixed option table by index and fills local variables. It builds the object only after the
 * closing brace. Writing emits the same three keys in the same order.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HomeStoresJsonAdapter(moshi: Moshi) : JsonAdapter<HomeStores>() {

    /** [JsonReader.Options] for the adapted object's properties. */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "groceryStoreInfo", "pharmacy", "pharmacyStoreInfo"
    )

    /** [JsonAdapter] for property `groceryStoreInfo`. */
    private val nullableGroceryStoreAdapter: JsonAdapter<GroceryStore?> =
        moshi.adapter(
            GroceryStore::class.java,
            emptySet(),
            "groceryStoreInfo"
        )

    /** [JsonAdapter] for property `pharmacy`. */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "pharmacy"
        )

    /** [JsonAdapter] for property `pharmacyStoreInfo`. */
    private val nullablePharmacyStoreAdapter: JsonAdapter<PharmacyStore?> =
        moshi.adapter(
            PharmacyStore::class.java,
            emptySet(),
            "pharmacyStoreInfo"
        )

    /**
     * Any key may be missing or null, so the result can have all three fields null, as when the
     * input is an empty object {}.
     */
    override fun fromJson(reader: JsonReader): HomeStores = reader.run {
        /** The optional properties for construction. */
        var groceryStoreInfo: GroceryStore? = null
        var pharmacy: String? = null
        var pharmacyStoreInfo: PharmacyStore? = null

        beginObject()
        while (hasNext()) {
            // selectName returns the key's index in options (grocery 0, pharmacy 1, pharmacy store
            // 2) or -1 for any other name; a repeated key overwrites the earlier value.
            when (selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
                0 -> {
                    groceryStoreInfo = nullableGroceryStoreAdapter.fromJson(this)
                }
                1 -> {
                    pharmacy = nullableStringAdapter.fromJson(this)
                }
                2 -> {
                    pharmacyStoreInfo = nullablePharmacyStoreAdapter.fromJson(this)
                }
            }
        }
        endObject()
        HomeStores(
            groceryStoreInfo = groceryStoreInfo,
            pharmacy = pharmacy,
            pharmacyStoreInfo = pharmacyStoreInfo
        )
    }

    override fun toJson(writer: JsonWriter, value: HomeStores?) {
        // Writing a null top-level value throws here; only a nullSafe wrapper around this adapter
        // lets null through.
        if (value == null)
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        writer.run {
            beginObject()
            name("groceryStoreInfo")
            nullableGroceryStoreAdapter.toJson(this, value.groceryStoreInfo)
            name("pharmacy")
            nullableStringAdapter.toJson(this, value.pharmacy)
            name("pharmacyStoreInfo")
            nullablePharmacyStoreAdapter.toJson(this, value.pharmacyStoreInfo)
            endObject()
        }
    }

    /**
     * The capacity 32 equals the length of the appended text: 21 + 10 + 1 characters.
     */
    override fun toString(): String =
        buildString(32) { append("GeneratedJsonAdapter(HomeStores)") }
}
