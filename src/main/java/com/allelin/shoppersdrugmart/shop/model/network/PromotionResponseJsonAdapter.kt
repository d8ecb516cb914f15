/*
 * Reads and writes PromotionResponse JSON with Moshi and demands all four keys with non-null
 * values. fromJson collects values in nullable locals and checks them twice. A present key with a
 * null value fails at once through unexpectedNull, and a key that never appears fails after the
 * object closes through missingProperty. toJson writes the four keys in the options order.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class PromotionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PromotionResponse>() {

    /**
     * The indexes 0 to 3 that selectName returns follow this order and drive the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "endDate",
        "firedMessages",
        "promotionType"
    )

    /**
     * One non-null String delegate serves code, endDate and promotionType; the name argument only
     * labels lookup errors.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(), "code")

    private val listOfStringAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), 
        "firedMessages")

    /**
     * For {"code":"A","endDate":"E","firedMessages":[],"promotionType":"T","extra":1} the extra
     * key is skipped and all four locals are set. Dropping endDate would throw missingProperty for
     * endDate, while "endDate":null would throw unexpectedNull during the loop.
     */
    override fun fromJson(reader: JsonReader): PromotionResponse {
        var code: String? = null
        var endDate: String? = null
        var firedMessages: List<String>? = null
        var promotionType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader) ?: throw unexpectedNull("code", "code",
                    reader)
                1 -> endDate = stringAdapter.fromJson(reader) ?: throw unexpectedNull("endDate",
                    "endDate", reader)
                2 -> firedMessages = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "firedMessages", "firedMessages", reader)
                3 -> promotionType = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "promotionType", "promotionType", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unmatched name and its value are both discarded so the reader stays
                    // aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local that is still null here means its key never appeared, since the loop already
        // rejected null values.
        return PromotionResponse(
            code = code ?: throw missingProperty("code", "code", reader),
            endDate = endDate ?: throw missingProperty("endDate", "endDate", reader),
            firedMessages = firedMessages ?: throw missingProperty("firedMessages",
                "firedMessages", reader),
            promotionType = promotionType ?: throw missingProperty("promotionType",
                "promotionType", reader)
        )
    }

    /**
     * A null PromotionResponse throws; wrap the adapter with nullSafe() where nulls must be
     * written.
     */
    override fun toJson(writer: JsonWriter, value_: PromotionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("endDate")
        stringAdapter.toJson(writer, value_.endDate)
        writer.name("firedMessages")
        listOfStringAdapter.toJson(writer, value_.firedMessages)
        writer.name("promotionType")
        stringAdapter.toJson(writer, value_.promotionType)
        writer.endObject()
    }

    /**
     * 39 is the 21 plus 18 characters of the two appended pieces.
     */
    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(")
                    .append("PromotionResponse)") }
}
