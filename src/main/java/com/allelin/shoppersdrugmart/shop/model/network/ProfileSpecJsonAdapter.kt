/*
 * Reads and writes ProfileSpec as JSON through Moshi, and one String adapter serves both fields.
 * fromJson rejects an explicit null for either key as soon as it is read. After the object closes,
 * it rejects any key that never appeared, so a ProfileSpec is only built when both values are
 * present.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProfileSpecJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileSpec>() {
    private val options: JsonReader.Options = JsonReader.Options.of("profileName", "profileVersion")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "profileName")

    override fun fromJson(reader: JsonReader): ProfileSpec {
        reader.beginObject()
        var profileName: String? = null
        var profileVersion: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    profileName = stringAdapter.fromJson(reader)
                    // An explicit null, such as {"profileName": null}, fails here, before the rest
                    // of the object is read.
                    if (profileName == null) {
                        throw Util.unexpectedNull("profileName", "profileName", reader)
                    }
                }
                1 -> {
                    profileVersion = stringAdapter.fromJson(reader)
                    if (profileVersion == null) {
                        throw Util.unexpectedNull("profileVersion", "profileVersion", reader)
                    }
                }
                -1 -> {
                    // Keys other than the two in options are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key fails only now, after endObject; for example, {"profileName":"a"} reaches
        // this point and throws for profileVersion.
        if (profileName == null) {
            throw Util.missingProperty("profileName", "profileName", reader)
        }
        if (profileVersion == null) {
            throw Util.missingProperty("profileVersion", "profileVersion", reader)
        }
        return ProfileSpec(
            profileName = profileName,
            profileVersion = profileVersion
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProfileSpec?) {
        // Null input throws, so callers that want JSON null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("profileName")
        stringAdapter.toJson(writer, value_.profileName)
        writer.name("profileVersion")
        stringAdapter.toJson(writer, value_.profileVersion)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProfileSpec)"
}
