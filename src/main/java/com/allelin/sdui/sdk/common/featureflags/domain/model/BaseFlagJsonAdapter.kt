/*
 * Reads and writes BaseFlag as a JSON object with the two FlagData fields "active" and
 * "minBuildVersion". fromJson matches each name against a fixed options table, collects the values
 * into nullable locals, and only after the object closes builds a BaseFlag and copies onto it the
 * values that appeared. toJson always writes both fields, in the same order.
 */
package com.allelin.sdui.sdk.common.featureflags.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BaseFlagJsonAdapter(moshi: Moshi) : JsonAdapter<BaseFlag>() {
    /**
     * The position of each name here is the index selectName returns, so it must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("active", "minBuildVersion")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "active")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "minBuildVersion")

    override fun fromJson(reader: JsonReader): BaseFlag {
        reader.beginObject()

        var active: Boolean? = null
        var minBuildVersion: Int? = null
        while (reader.hasNext()) {
            // Unknown names return -1 and are skipped. If a key repeats, the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null throws, while a missing key leaves the local null.
                0 -> active = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("active", "active", reader)

                1 -> minBuildVersion = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "minBuildVersion",
                        "minBuildVersion",
                        reader
                    )
            }
        }
        reader.endObject()
        // Missing fields keep the FlagData defaults, so {"active":true} gives active=true and
        // minBuildVersion=0.
        return BaseFlag().apply {
            this.active = active ?: this.active
            this.minBuildVersion = minBuildVersion ?: this.minBuildVersion
        }
    }

    /**
     * A null value throws rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: BaseFlag?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("active")
        booleanAdapter.toJson(writer, value_.active)
        writer.name("minBuildVersion")
        intAdapter.toJson(writer, value_.minBuildVersion)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(30) {
            append("GeneratedJsonAdapter(")
            append("BaseFlag")
            append(')')
        }
    }
}
