/*
 * Reads and writes OptimumPromotionsResponse as a JSON object of four keys. Title, description and
 * endDate share one nullable string adapter, while promotionType uses the adapter Moshi supplies
 * for PromotionType and is the one field that must be present and non-null. Decoding collects
 * values in local variables, lets a repeated key overwrite the earlier value, skips unknown keys
 * and builds the object only after endObject.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OptimumPromotionsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OptimumPromotionsResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "description", "promotionType", "endDate")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title"
        )

    private val promotionTypeAdapter: JsonAdapter<PromotionType> =
        moshi.adapter(PromotionType::class.java, emptySet(), "promotionType")

    override fun fromJson(reader: JsonReader): OptimumPromotionsResponse {
        // Nullable here only so that an absent promotionType can be detected after the loop.
        var promotionType: PromotionType? = null
        var title: String? = null
        var description: String? = null
        var endDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for promotionType fails at once with unexpectedNull,
                // naming the key and the reader's path.
                2 -> promotionType = promotionTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "promotionType",
                        "promotionType",
                        reader
                    )
                3 -> endDate = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A promotionType key that never appeared fails here with missingProperty instead, so
        // {"title":"x"} is rejected while an object lacking only endDate decodes with endDate
        // null.
        return OptimumPromotionsResponse(
            title = title,
            description = description,
            promotionType = promotionType
                ?: throw Util.missingProperty("promotionType", "promotionType", reader),
            endDate = endDate
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: OptimumPromotionsResponse?
    ) {
        // Only a non-null value can be written; the message points callers to nullSafe() for
        // nullable use.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("promotionType")
        promotionTypeAdapter.toJson(writer, value_.promotionType)
        writer.name("endDate")
        nullableStringAdapter.toJson(writer, value_.endDate)
        writer.endObject()
    }

    override fun toString(): String {
        // 47 is the exact length: 20 + 1 + 25 (class name) + 1.
        return buildString(capacity = 47) {
            append("GeneratedJsonAdapter")
            append('(')
            append("OptimumPromotionsResponse")
            append(')')
        }
    }
}
