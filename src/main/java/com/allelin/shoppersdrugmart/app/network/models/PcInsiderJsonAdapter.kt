package com.allelin.shoppersdrugmart.app.network.models

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshiinternal.Util

/**
 * active is required, so reading fails if it is absent or null. false is an accepted value.
 */
class PcInsiderJsonAdapter(moshi: Moshi) : JsonAdapter<PcInsider>() {
    private val options: JsonReader.Options = JsonReader.Options.of("active")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "active")

    override fun fromJson(reader: JsonReader): PcInsider? {
        reader.b()
        var active: Boolean? = null
        while (reader.hasNext()) {
            when (reader.E(options)) {
                // Unknown property: skip its name and value
                -1 -> {
                    reader.I()
                    reader.s()
                }
                0 -> {
                    active = booleanAdapter.fromJson(reader)
                    if (active == null) {
                        throw Util.m("active", "active", reader)
                    }
                }
            }
        }
        reader.d()
        // Reached when the object held no active key, for example an empty object {}.
        if (active == null) {
            throw Util.g("active", "active", reader)
        }
        return PcInsider(active)
    }

    /**
     * Null values are rejected. Wrap with nullSafe() to write null.
     */
    override fun toJson(writer: JsonWriter, value_: PcInsider?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.i("active")
        booleanAdapter.toJson(writer, value_.active)
        writer.f()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PcInsider)"
    }
}
