/*
 * Converts RMPAuxiliaryDTO to and from a JSON object with Moshi's streaming reader and writer.
 * Reading matches each key against a fixed options table, hands the value to a shared nullable
 * String or Boolean adapter, and builds the DTO once the object closes. Writing emits the four
 * keys in a fixed order.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RMPAuxiliaryDTOJsonAdapter(moshi: Moshi) : JsonAdapter<RMPAuxiliaryDTO>() {

    /**
     * These positions are the branch numbers used in fromJson, so reordering the names would send
     * values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("adServingId", "adServingTimestamp", "enabled", "success")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "adServingId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

    override fun fromJson(reader: JsonReader): RMPAuxiliaryDTO {
        reader.beginObject()

        var adServingId: String? = null
        var adServingTimestamp: String? = null
        var enabled: Boolean? = null
        var success: Boolean? = null

        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their value. A repeated key
            // overwrites the earlier value, and an absent key leaves its field null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> adServingId = nullableStringAdapter.fromJson(reader)
                1 -> adServingTimestamp = nullableStringAdapter.fromJson(reader)
                2 -> enabled = nullableBooleanAdapter.fromJson(reader)
                3 -> success = nullableBooleanAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        return RMPAuxiliaryDTO(adServingId, adServingTimestamp, enabled, success)
    }

    /**
     * A null DTO is rejected rather than written as JSON null, so a nullable field of this type
     * needs the adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: RMPAuxiliaryDTO?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("adServingId")
        nullableStringAdapter.toJson(writer, value_.adServingId)

        writer.name("adServingTimestamp")
        nullableStringAdapter.toJson(writer, value_.adServingTimestamp)

        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value_.enabled)

        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)

        writer.endObject()
    }

    /**
     * Capacity 37 is the exact length: 21 for the prefix, 15 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String =
        buildString(37) { append("GeneratedJsonAdapter(").append("RMPAuxiliaryDTO").append(')') }
}
