/*
 * Reads and writes GetReviewsResponse.ResultResponse.PropertyResponse as JSON through Moshi,
 * mapping six snake_case keys to its six properties. fromJson keeps no mask and no cached
 * constructor. It always calls the plain constructor, so every key absent from the input becomes
 * null. Four string fields share one string adapter, display_values goes through a list-of-strings
 * adapter, and value goes through a boxed Double adapter.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GetReviewsResponse_ResultResponse_PropertyResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetReviewsResponse.ResultResponse.PropertyResponse>() {
    /**
     * Positions 0 to 5 here are the selectName results handled in fromJson, so reordering the keys
     * requires reordering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "display_type",
            "display_values",
            "key",
            "name",
            "type",
            "value",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "displayType")

    /**
     * Parameterized List<String> type, so each array element is decoded as a String; a JSON null
     * list becomes null.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "displayValues",
        )

    /**
     * Boxed Double so a null or missing value stays null; a JSON integer such as 4 is read as 4.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "value",
        )

    /**
     * Returns an object even for {}, with all six properties null in that case.
     */
    override fun fromJson(reader: JsonReader): GetReviewsResponse.ResultResponse.PropertyResponse {
        var displayType: String? = null
        var displayValues: List<String>? = null
        var key: String? = null
        var name: String? = null
        var type: String? = null
        var value: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not listed in options are skipped together with their values, and a key seen
            // twice keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    displayType = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    displayValues = nullableListOfStringAdapter.fromJson(reader)
                }
                2 -> {
                    key = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    type = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    value = nullableDoubleAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Arguments are positional in the order displayType, displayValues, key, name, type,
        // value; four of them are Strings, so swapping two of those would still compile.
        return GetReviewsResponse.ResultResponse.PropertyResponse(
            displayType,
            displayValues,
            key,
            name,
            type,
            value,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GetReviewsResponse.ResultResponse.PropertyResponse?,
    ) {
        // A null value is rejected with an exception; use nullSafe() on this adapter to serialize
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The six keys are written in options order, each through the adapter that matches its
        // type.
        writer.beginObject()
        writer.name("display_type")
        nullableStringAdapter.toJson(writer, value_.displayType)
        writer.name("display_values")
        nullableListOfStringAdapter.toJson(writer, value_.displayValues)
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("value")
        nullableDoubleAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetReviewsResponse.ResultResponse.PropertyResponse)"
}
