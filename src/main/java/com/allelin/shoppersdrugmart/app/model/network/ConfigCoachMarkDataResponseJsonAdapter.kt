/*
 * Converts between JSON and the coach-mark config holder, whose only key, coachMarks, is read by a
 * List adapter that Moshi builds for CoachMarkDataResponse elements. fromJson records whether the
 * key was seen in a one-bit mask. When it was not, fromJson falls back to a cached reflective
 * default-arguments constructor.
 */
package com.allelin.shoppersdrugmart.app.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Unmarshal the coachmark config json into a [ConfigCoachMarkDataResponse].
 */
@Suppress("unused")
class ConfigCoachMarkDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigCoachMarkDataResponse>() {
    /**
     * Cached after the first object that lacks coachMarks; volatile so other threads see it.
     */
    @Volatile
    private var constructorRef: Constructor<ConfigCoachMarkDataResponse>? = null

    private val options = JsonReader.Options.of("coachMarks")
    private val listOfCoachMarkDataResponseAdapter = moshi.adapter<List<CoachMarkDataResponse>>(
        Types.newParameterizedType(List::class.java, CoachMarkDataResponse::class.java),
        emptySet(),
        "coachMarks"
    )

    override fun fromJson(reader: JsonReader): ConfigCoachMarkDataResponse {
        var coachMarks: List<CoachMarkDataResponse>? = null
        // Bit 0 stays set until coachMarks is read: -1 means absent, -2 means present.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    coachMarks = listOfCoachMarkDataResponseAdapter.fromJson(reader)
                    // An explicit JSON null throws rather than becoming an empty list.
                    if (coachMarks == null) {
                        throw Util.unexpectedNull("coachMarks", "coachMarks", reader)
                    }
                    mask = mask and (1u.inv()).toInt()
                }
            }
        }
        reader.endObject()
        return if (mask == -2) {
            // The non-null assertion holds because bit 0 is cleared only after the null check
            // above.
            ConfigCoachMarkDataResponse(coachMarks!!)
        } else {
            // Missing list falls back to its default through the synthetic default-arguments constructor
            val constructor = constructorRef ?: ConfigCoachMarkDataResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
            // With bit 0 set, the constructor ignores the null coachMarks and uses the declared
            // default, an empty list.
            constructor.newInstance(coachMarks, mask, null)
        }
    }

    /**
     * A null value throws; wrap with nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: ConfigCoachMarkDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("coachMarks")
        listOfCoachMarkDataResponseAdapter.toJson(writer, value_.coachMarks)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ConfigCoachMarkDataResponse)"
    }
}
