package com.allelin.shoppersdrugmart.app.network.models

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshiinternal.Util

/**
 * Only preferredName is required. A missing or null familyName simply leaves it null.
 */
class PCOUserProfileResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PCOUserProfileResponse>() {
    private val options = JsonReader.Options.of("familyName", "preferredName")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "familyName")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "preferredName")

    override fun fromJson(reader: JsonReader): PCOUserProfileResponse? {
        reader.b()
        var familyName: String? = null
        var preferredName: String? = null
        while (reader.hasNext()) {
            when (reader.E(options)) {
                // Unknown property: skip its name and value
                -1 -> {
                    reader.I()
                    reader.s()
                }
                0 -> familyName = nullableStringAdapter.fromJson(reader)
                1 -> {
                    preferredName = stringAdapter.fromJson(reader)
                    // A JSON null for preferredName fails here. An absent preferredName fails only
                    // after the whole object is read.
                    if (preferredName == null) {
                        throw Util.m("preferredName", "preferredName", reader)
                    }
                }
            }
        }
        reader.d()
        if (preferredName == null) {
            throw Util.g("preferredName", "preferredName", reader)
        }
        return PCOUserProfileResponse(familyName, preferredName)
    }

    /**
     * Both keys are always written. A null profile is rejected here rather than emitted as JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: PCOUserProfileResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.i("familyName")
        nullableStringAdapter.toJson(writer, value_.familyName)
        writer.i("preferredName")
        stringAdapter.toJson(writer, value_.preferredName)
        writer.f()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PCOUserProfileResponse)"
    }
}
