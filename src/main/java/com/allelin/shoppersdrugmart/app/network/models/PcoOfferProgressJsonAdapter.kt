/*
 * Converts JSON objects to PcoOfferProgress values and back for Moshi. Every property is nullable
 * and has no default, so absent keys become null and the primary constructor is called directly,
 * with no mask or reflection. Unknown names are skipped, and toJson writes units, current and goal
 * in that order.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.offers.models.OfferProgress

class PcoOfferProgressJsonAdapter(moshi: Moshi) : JsonAdapter<PcoOfferProgress>() {
    private val options: JsonReader.Options = JsonReader.Options.of("units", "current", "goal")
    private val nullablePcoOfferProgressUnitAdapter: JsonAdapter<OfferProgress.ProgressUnit?> =
        moshi.adapter(OfferProgress.ProgressUnit::class.java, emptySet(), "_units")
    /**
     * One nullable Int adapter decodes both current and goal, even though it is labelled _current.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "_current")

    /**
     * Duplicate keys overwrite earlier values, so the last one wins. An empty object yields all
     * three fields null, which the OfferProgress getters then report as 0 for the counts.
     */
    override fun fromJson(reader: JsonReader): PcoOfferProgress {
        reader.beginObject()

        var units: OfferProgress.ProgressUnit? = null
        var current: Int? = null
        var goal: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> units = nullablePcoOfferProgressUnitAdapter.fromJson(reader)
                1 -> current = nullableIntAdapter.fromJson(reader)
                2 -> goal = nullableIntAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        return PcoOfferProgress(units, current, goal)
    }

    /**
     * A null value throws here; wrapping this adapter with nullSafe() is what lets a null progress
     * be written.
     */
    override fun toJson(writer: JsonWriter, value: PcoOfferProgress?) {
        if (value === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("units")
        nullablePcoOfferProgressUnitAdapter.toJson(writer, value._units)
        writer.name("current")
        nullableIntAdapter.toJson(writer, value._current)
        writer.name("goal")
        nullableIntAdapter.toJson(writer, value._goal)
        writer.endObject()
    }

    /**
     * The capacity of 38 is the exact length of GeneratedJsonAdapter(PcoOfferProgress): 21
     * characters plus 16 plus 1.
     */
    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(")
            append("PcoOfferProgress")
            append(')')
        }
    }
}
