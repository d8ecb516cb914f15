/*
 * Reads and writes Store as a JSON object holding three floats, a nested address object, an int
 * id, a StoreTime array and a url. Every property except url must be present and non-null when
 * reading; url may be null or absent and is left null either way. Nested values go through
 * adapters that Moshi resolves once, in the constructor, and that are reused for every call.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class StoreJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Store>() {
    /**
     * The position of each name here is the branch number used in fromJson, so distance is 0 and
     * url is 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("distance", "latitude",
        "longitude", "storeAddress", "storeId", "storeTimes", "url")

    /**
     * Shared by distance, latitude and longitude.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
            emptySet(), "distance")

    private val storeAddressAdapter: JsonAdapter<StoreAddress> = moshi.adapter(StoreAddress::class.java,
            emptySet(), "storeAddress")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "storeId")

    /**
     * Types.newParameterizedType builds List<StoreTime>, so each array element is decoded as
     * StoreTime.
     */
    private val listOfStoreTimeAdapter: JsonAdapter<List<StoreTime>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, StoreTime::class.java),
            emptySet(), "storeTimes")

    /**
     * Unlike the others, this adapter is typed String?, because url is the only nullable property.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "url")

    public override fun fromJson(reader: JsonReader): Store {
        var distance: Float? = null
        var latitude: Float? = null
        var longitude: Float? = null
        var storeAddress: StoreAddress? = null
        var storeId: Int? = null
        var storeTimes: List<StoreTime>? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> distance = floatAdapter.fromJson(reader)
                        ?: throw unexpectedNull("distance", "distance", reader)
                1 -> latitude = floatAdapter.fromJson(reader)
                        ?: throw unexpectedNull("latitude", "latitude", reader)
                2 -> longitude = floatAdapter.fromJson(reader)
                        ?: throw unexpectedNull("longitude", "longitude", reader)
                3 -> storeAddress = storeAddressAdapter.fromJson(reader)
                        ?: throw unexpectedNull("storeAddress", "storeAddress", reader)
                4 -> storeId = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("storeId", "storeId", reader)
                5 -> storeTimes = listOfStoreTimeAdapter.fromJson(reader)
                        ?: throw unexpectedNull("storeTimes", "storeTimes", reader)
                // There is no elvis here: a JSON null for url is stored as null instead of
                // throwing.
                6 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown name is discarded along with its value, so extra fields do not
                    // break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // url is passed without a missing check, so an object lacking only url still builds a
        // Store with url null; lacking storeTimes instead throws missingProperty for storeTimes.
        return Store(
                distance = distance ?: throw missingProperty("distance", "distance", reader),
                latitude = latitude ?: throw missingProperty("latitude", "latitude", reader),
                longitude = longitude ?: throw missingProperty("longitude", "longitude", reader),
                storeAddress = storeAddress ?: throw missingProperty("storeAddress", "storeAddress",
                        reader),
                storeId = storeId ?: throw missingProperty("storeId", "storeId", reader),
                storeTimes = storeTimes ?: throw missingProperty("storeTimes", "storeTimes",
                        reader),
                url = url
        )
    }

    /**
     * Writes every property, url included, in the same order as the options table.
     */
    public override fun toJson(writer: JsonWriter, value_: Store?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("distance")
        floatAdapter.toJson(writer, value_.distance)
        writer.name("latitude")
        floatAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        floatAdapter.toJson(writer, value_.longitude)
        writer.name("storeAddress")
        storeAddressAdapter.toJson(writer, value_.storeAddress)
        writer.name("storeId")
        intAdapter.toJson(writer, value_.storeId)
        writer.name("storeTimes")
        listOfStoreTimeAdapter.toJson(writer, value_.storeTimes)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    /**
     * 27 equals the appended text's length: a 21-character prefix, 5 for Store and the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(27) { append("GeneratedJsonAdapter(Store)") }
}
