/*
 * Reads and writes PCOUserProfileResponse as a JSON object with two keys. fromJson maps each key
 * through the options table and skips unknown keys. preferredName is required, while familyName
 * may be null or absent. toJson writes both keys in a fixed order.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PCOUserProfileResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PCOUserProfileResponse>() {
    private val options = JsonReader.Options.of("familyName", "preferredName")
    /**
     * Both delegates come from String::class.java; the difference between them lies only in how
     * fromJson treats a null result.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "familyName")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "preferredName")

    override fun fromJson(reader: JsonReader): PCOUserProfileResponse? {
        reader.beginObject()
        var familyName: String? = null
        var preferredName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> familyName = nullableStringAdapter.fromJson(reader)
                // A JSON null for preferredName fails here with unexpectedNull, whereas leaving
                // the key out fails after endObject with missingProperty.
                1 -> {
                    preferredName = stringAdapter.fromJson(reader)
                    if (preferredName == null) {
                        throw Util.unexpectedNull("preferredName", "preferredName", reader)
                    }
                }
            }
        }
        reader.endObject()
        if (preferredName == null) {
            throw Util.missingProperty("preferredName", "preferredName", reader)
        }
        return PCOUserProfileResponse(familyName, preferredName)
    }

    override fun toJson(writer: JsonWriter, value_: PCOUserProfileResponse?) {
        // Null input is refused; callers that need null support wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("familyName")
        nullableStringAdapter.toJson(writer, value_.familyName)
        writer.name("preferredName")
        stringAdapter.toJson(writer, value_.preferredName)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PCOUserProfileResponse)"
    }
}
