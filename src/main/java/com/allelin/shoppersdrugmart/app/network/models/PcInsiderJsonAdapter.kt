/*
 * Reads and writes PcInsider as a JSON object holding a single boolean key, active. Unknown keys
 * are skipped. active must be present and non-null or fromJson throws, so both {} and {"active":
 * null} fail.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PcInsiderJsonAdapter(moshi: Moshi) : JsonAdapter<PcInsider>() {
    private val options: JsonReader.Options = JsonReader.Options.of("active")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "active")

    override fun fromJson(reader: JsonReader): PcInsider? {
        reader.beginObject()
        var active: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated active key overwrites the earlier value, so {"active": true,
                // "active": false} yields false.
                0 -> {
                    active = booleanAdapter.fromJson(reader)
                    if (active == null) {
                        throw Util.unexpectedNull("active", "active", reader)
                    }
                }
            }
        }
        reader.endObject()
        // This check is reached only after the object closes, so an absent key is reported as
        // missing rather than as null.
        if (active == null) {
            throw Util.missingProperty("active", "active", reader)
        }
        return PcInsider(active)
    }

    override fun toJson(writer: JsonWriter, value_: PcInsider?) {
        // Null input is refused rather than written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("active")
        booleanAdapter.toJson(writer, value_.active)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PcInsider)"
    }
}
