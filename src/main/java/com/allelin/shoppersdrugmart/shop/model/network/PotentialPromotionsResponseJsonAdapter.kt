/*
 * Converts PotentialPromotionsResponse to and from JSON with the keys title, description,
 * promotionType and endDate. Each name in the object is matched against options and its value is
 * read by the string or PromotionType adapter. Unknown names are skipped, and the response is
 * built after endObject. toJson writes all four keys in the same fixed order.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PotentialPromotionsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PotentialPromotionsResponse>() {

    /**
     * Positions 0 to 3 are the indexes selectName returns and must line up with the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
            "promotionType", "endDate")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * How PromotionType values map to JSON is decided by whatever adapter Moshi supplies for that
     * type.
     */
    private val promotionTypeAdapter: JsonAdapter<PromotionType> =
            moshi.adapter(PromotionType::class.java, emptySet(), "promotionType")

    override fun fromJson(reader: JsonReader): PotentialPromotionsResponse {
        reader.beginObject()
        var title: String? = null
        var description: String? = null
        var promotionType: PromotionType? = null
        var endDate: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                // promotionType is the only required field: a JSON null throws here, and an absent
                // key throws when the response is built.
                2 -> promotionType = promotionTypeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("promotionType", "promotionType", reader)

                3 -> endDate = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PotentialPromotionsResponse(
            title = title,
            description = description,
            promotionType = promotionType ?: throw Util.missingProperty("promotionType",
                    "promotionType", reader),
            endDate = endDate
        )
    }

    override fun toJson(writer: JsonWriter, value: PotentialPromotionsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("promotionType")
        promotionTypeAdapter.toJson(writer, value.promotionType)
        writer.name("endDate")
        nullableStringAdapter.toJson(writer, value.endDate)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(PotentialPromotionsResponse)") }
}
