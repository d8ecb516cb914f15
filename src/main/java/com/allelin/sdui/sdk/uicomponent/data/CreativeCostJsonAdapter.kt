/*
 * Reads and writes CreativeCost as a JSON object with keys cost_model and encrypted_cost, using
 * one string adapter for both values. Reading matches each key against a prepared option list,
 * fills local variables, skips keys it does not know and then builds the object; writing emits
 * both keys in a fixed order.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CreativeCostJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreativeCost>() {
    /**
     * Option indexes 0 and 1 follow this key order, which the when branches in fromJson depend on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("cost_model", "encrypted_cost")

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "costModel",
        )

    override fun toString(): String = "GeneratedJsonAdapter(CreativeCost)"

    override fun fromJson(reader: JsonReader): CreativeCost? {
        var costModel: String? = null
        var encryptedCost: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key absent from the JSON leaves its field null, the same result as an explicit
            // null.
            when (reader.selectName(options)) {
                0 -> costModel = nullableStringAdapter.fromJson(reader)
                1 -> encryptedCost = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CreativeCost(
            costModel = costModel,
            encryptedCost = encryptedCost,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CreativeCost?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cost_model")
        nullableStringAdapter.toJson(writer, value.costModel)

        writer.name("encrypted_cost")
        nullableStringAdapter.toJson(writer, value.encryptedCost)

        writer.endObject()
    }
}
