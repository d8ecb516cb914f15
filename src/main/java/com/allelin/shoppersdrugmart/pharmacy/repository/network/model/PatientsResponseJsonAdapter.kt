/*
 * Reads and writes a PatientsResponse as a JSON object with the keys id, url and storeId. Only id
 * is required. fromJson reads the keys in any order and rejects an id that is null or absent. It
 * leaves url and storeId null when they are null or missing. toJson writes all three keys in a
 * fixed order.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class PatientsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PatientsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "storeId")

    /**
     * This non-null adapter is used only for id, the one field the response requires.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "url")

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "storeId")

    override fun fromJson(reader: JsonReader): PatientsResponse {
        var id: String? = null
        var url: String? = null
        var storeId: BigDecimal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                    "id", reader)
                // A JSON null and a missing url give the same result: url stays null.
                1 -> url = nullableStringAdapter.fromJson(reader)
                2 -> storeId = nullableBigDecimalAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PatientsResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            url = url,
            storeId = storeId,
        )
    }

    /**
     * A null url or storeId is written as a JSON null. Whether its key then appears depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: PatientsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("storeId")
        nullableBigDecimalAdapter.toJson(writer, value_.storeId)
        writer.endObject()
    }

    /**
     * 38 = 21 prefix characters + 16 for the type name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PatientsResponse").append(')')
    }
}
