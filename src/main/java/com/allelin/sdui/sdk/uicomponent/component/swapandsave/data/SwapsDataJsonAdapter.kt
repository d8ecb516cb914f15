/*
 * Reads and writes SwapsData as JSON, handing the string, nullable int and SwapData list fields to
 * delegate adapters obtained from Moshi. fromJson matches keys against a fixed options table,
 * skips unknown keys, and records in a bit mask whether swaps was present. When swaps was present,
 * the primary constructor is called directly. Otherwise the Kotlin default-argument constructor is
 * looked up by reflection and cached in a volatile field, so swaps falls back to its declared
 * default. toJson writes the four keys in a fixed order and rejects a null value.
 */
package com.allelin.sdui.sdk.uicomponent.component.swapandsave.data

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class SwapsDataJsonAdapter(moshi: Moshi) : JsonAdapter<SwapsData>() {
    @Volatile
    private var constructorRef: Constructor<SwapsData>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("listId", "nextOffset",
        "currentOffset", "swaps")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        kotlin.collections.emptySet(), "listId")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        kotlin.collections.emptySet(), "nextOffset")

    private val listOfSwapDataAdapter: JsonAdapter<List<SwapData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SwapData::class.java),
        kotlin.collections.emptySet(), "swaps")

    override fun fromJson(reader: JsonReader): SwapsData {
        reader.beginObject()
        // Bit mask of constructor parameters left to their defaults; -9 means "swaps" was read
        var mask = -1
        var listId: String? = null
        var nextOffset: Int? = null
        var currentOffset: Int? = null
        var swaps: List<SwapData>? = null

        while (reader.hasNext()) {
            // The indices follow the order of the names in options, and -1 means an unmatched key.
            when (reader.selectName(options)) {
                0 -> listId = nullableStringAdapter.fromJson(reader)
                1 -> nextOffset = nullableIntAdapter.fromJson(reader)
                2 -> currentOffset = nullableIntAdapter.fromJson(reader)
                3 -> {
                    swaps = listOfSwapDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("swaps", "swaps", reader)
                    mask = -9
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask == -9) {
            return SwapsData(listId, nextOffset, currentOffset, swaps as List<SwapData>)
        }
        val localConstructor = constructorRef ?: SwapsData::class.java.getDeclaredConstructor(
            String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, List::class.java,
            Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The mask keeps bit 3 set, so swaps becomes emptyList(), and the trailing null fills the
        // marker parameter.
        return localConstructor.newInstance(listId, nextOffset, currentOffset, swaps, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: SwapsData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("listId")
        nullableStringAdapter.toJson(writer, value_.listId)
        writer.name("nextOffset")
        nullableIntAdapter.toJson(writer, value_.nextOffset)
        writer.name("currentOffset")
        nullableIntAdapter.toJson(writer, value_.currentOffset)
        writer.name("swaps")
        listOfSwapDataAdapter.toJson(writer, value_.swaps)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SwapsData)"
}
