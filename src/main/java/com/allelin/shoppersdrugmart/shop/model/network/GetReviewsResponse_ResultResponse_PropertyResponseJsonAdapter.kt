package com.allelin.shoppersdrugmart.shop.model.network

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshi.Types

class GetReviewsResponse_ResultResponse_PropertyResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetReviewsResponse.ResultResponse.PropertyResponse>() {
    /**
     * The case numbers in fromJson are positions in this list, so reordering the names requires
     * renumbering the cases.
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

    /**
     * Shared by displayType, key, name and type, even though the name argument refers only to the
     * first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "displayType")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.d(List::class.java, String::class.java),
            emptySet(),
            "displayValues",
        )

    /**
     * The boxed Double type matches the nullable value property.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "value",
        )

    /**
     * No parameter has a default here, so there is no mask and no reflective constructor. A key
     * missing from the JSON simply leaves its property null.
     */
    override fun fromJson(reader: JsonReader): GetReviewsResponse.ResultResponse.PropertyResponse {
        var displayType: String? = null
        var displayValues: List<String>? = null
        var key: String? = null
        var name: String? = null
        var type: String? = null
        var value: Double? = null
        reader.b()
        while (reader.hasNext()) {
            when (reader.E(options)) {
                -1 -> {
                    reader.I()
                    reader.s()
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
        reader.d()
        // A repeated key overwrites the earlier value, so the last occurrence wins.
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
        // Null values are rejected. Callers must wrap the adapter with nullSafe() to write them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options.
        writer.b()
        writer.i("display_type")
        nullableStringAdapter.toJson(writer, value_.displayType)
        writer.i("display_values")
        nullableListOfStringAdapter.toJson(writer, value_.displayValues)
        writer.i("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.i("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.i("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.i("value")
        nullableDoubleAdapter.toJson(writer, value_.value)
        writer.f()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetReviewsResponse.ResultResponse.PropertyResponse)"
}
