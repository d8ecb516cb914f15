/*
 * Reads and writes ItemOptionsItemData as an object with a single required string key. A JSON null
 * for itemOptionsType throws unexpectedNull, a missing key throws missingProperty when the object
 * is built, and any other keys are skipped. Only the raw string is serialised, and the class's
 * init rebuilds the enum id on every read.
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ItemOptionsItemDataJsonAdapter(moshi: Moshi) : JsonAdapter<ItemOptionsItemData>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("itemOptionsType")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "itemOptionsType")

    /**
     * The capacity of 41 equals the length of the resulting text.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ItemOptionsItemData").append(')')
    }

    override fun fromJson(reader: JsonReader): ItemOptionsItemData {
        var itemOptionsType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> itemOptionsType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "itemOptionsType",
                    "itemOptionsType",
                    reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No defaults constructor or mask is needed because the only property has no default
        // value.
        return ItemOptionsItemData(
            itemOptionsType = itemOptionsType
                ?: throw Util.missingProperty(
                    "itemOptionsType",
                    "itemOptionsType",
                    reader
                )
        )
    }

    /**
     * A null value throws; callers who need nullable output use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ItemOptionsItemData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("itemOptionsType")
        stringAdapter.toJson(writer, value_.itemOptionsType)
        writer.endObject()
    }
}
