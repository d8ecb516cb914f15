/*
 * Converts JSON objects to CheckThreeDSResponse and back, reading "result" as a required string
 * and "challenge_data" as an optional nested object handled by the ChallengeData adapter that
 * Moshi supplies. Unknown keys are skipped. The JSON key challenge_data maps to the challengeData
 * property in both directions.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options.of
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CheckThreeDSResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CheckThreeDSResponse?>() {
    private val options = of("result", "challenge_data")

    /**
     * A string adapter for marshaling data payload type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "result",
    )

    /**
     * Typed as nullable so that an explicit JSON null for challenge_data is accepted and kept as
     * null.
     */
    private val nullableChallengeDataAdapter: JsonAdapter<ChallengeData?> = moshi.adapter(
        ChallengeData::class.java,
        emptySet(),
        "challengeData",
    )

    override fun fromJson(reader: JsonReader): CheckThreeDSResponse? {
        var result: String? = null
        // Unlike result, challengeData has no presence check after the loop: an absent key and a
        // null value both yield null.
        var challengeData: ChallengeData? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null result is rejected here; a missing one is rejected when the response is
                // built.
                0 -> result = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("result", "result", reader)

                1 -> challengeData = nullableChallengeDataAdapter.fromJson(reader)
                -1 -> {
                    // selectName returned -1 without consuming the unmatched name, so both the
                    // name and its value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CheckThreeDSResponse(
            result = result
                ?: throw missingProperty(
                    "result",
                    "result",
                    reader,
                ),
            challengeData = challengeData,
        )
    }

    /**
     * Writes a JSON value.
     */
    override fun toJson(writer: JsonWriter, value_: CheckThreeDSResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("result")
        stringAdapter.toJson(writer, value_.result)
        writer.name("challenge_data")
        nullableChallengeDataAdapter.toJson(writer, value_.challengeData)
        writer.endObject()
    }

    /**
     * Returns a string representation of the object.
     */
    override fun toString(): String = buildString(42) {
        // Capacity 42 is the exact length: 21 + 20 for "CheckThreeDSResponse" + 1.
        append("GeneratedJsonAdapter(")
        append("CheckThreeDSResponse")
        append(')')
    }
}
