/*
 * Reads and writes UserResponse JSON with Moshi. fromJson collects name and uid, either of which
 * may be missing or null, and ignores any other key. toJson writes both keys in a fixed order.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserResponse>() {
    /**
     * Index 0 maps to name and 1 maps to uid in fromJson's branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "uid")

    /**
     * One nullable String adapter serves both fields despite its name label.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
           "name")

    /**
     * 34 is the appended text's length, so the builder never grows.
     */
    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(UserResponse)") }

    override fun fromJson(reader: JsonReader): UserResponse {
        reader.beginObject()

        var name: String? = null
        var uid: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> uid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return UserResponse(name, uid)
    }

    override fun toJson(writer: JsonWriter, value_: UserResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)

        writer.endObject()
    }
}
