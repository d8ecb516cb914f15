/*
 * Reads and writes BeautySubCategoryResponse as a JSON object keyed by code, name and
 * analyticName. fromJson puts each matched value into a local nullable variable and skips unknown
 * keys. It builds the response only after endObject, so the keys may arrive in any order. code and
 * name fail on a JSON null while they are read, or on absence once the object is closed.
 * analyticName may be null or missing. toJson writes all three names in a fixed order.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BeautySubCategoryResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BeautySubCategoryResponse>() {

    private val options = JsonReader.Options.of("code", "name", "analyticName")
    /**
     * This one String adapter serves both code and name; the "code" label is only the one given
     * when it is created.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "code")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "analyticName")

    override fun fromJson(reader: JsonReader): BeautySubCategoryResponse? {
        reader.beginObject()

        var code: String? = null
        var name: String? = null
        var analyticName: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // `code` field.
                0 -> {
                    // A JSON null throws here at once, before the missing-property check after the
                    // loop is reached.
                    code = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)
                }
                // `name` field.
                1 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                }
                // `analyticName` field.
                2 -> {
                    // There is no null check, so JSON null and an absent key both leave
                    // analyticName null.
                    analyticName = nullableStringAdapter.fromJson(reader)
                }
            }
        }

        reader.endObject()

        // Example: for {"code":"a"}, name is still null when this is reached, so missingProperty
        // throws for name.
        return BeautySubCategoryResponse(
            code = code ?: throw Util.missingProperty(
                "code",
                "code",
                reader
            ),
            name = name ?: throw Util.missingProperty(
                "name",
                "name",
                reader
            ),
            analyticName = analyticName
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: BeautySubCategoryResponse?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("analyticName")
        // A null analyticName still has its name written; whether it shows up as null depends on
        // the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.analyticName)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(47) { append("GeneratedJsonAdapter(BeautySubCategoryResponse)") }
}
