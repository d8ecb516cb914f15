/*
 * Converts ChallengeData to and from a JSON object keyed challenge_url and challenge_creq, using
 * one String adapter from the given Moshi for both values. Reading takes keys in any order and
 * skips unknown ones. An explicit null for either key fails at once, while an absent key fails
 * only after endObject. Writing emits both keys in a fixed order.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ChallengeDataJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeData>() {

    /**
     * selectName maps challenge_url to index 0 and challenge_creq to 1, so reordering this list
     * would swap the two fields.
     */
    private val options =
        JsonReader.Options.of("challenge_url",
            "challenge_creq")

    /**
     * One adapter serves both properties, although it is requested under challengeUrl's name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "challengeUrl")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(ChallengeData)")
    }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): ChallengeData {
        reader.beginObject()
        var challengeUrl: String? = null
        var challengeCreq: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> challengeUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "challengeUrl", "challenge_url", reader
                )

                1 -> challengeCreq = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "challengeCreq", "challenge_creq", reader
                    )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each check reports a missing key. If both keys are absent, only challenge_url is named,
        // because its check runs first.
        return ChallengeData(challengeUrl
            ?: throw missingProperty("challengeUrl", "challenge_url", reader),
            challengeCreq
                ?: throw missingProperty("challengeCreq", "challenge_creq", reader))
    }

    override fun toJson(writer: JsonWriter, value: ChallengeData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("challenge_url")
        stringAdapter.toJson(writer, value.challengeUrl)
        writer.name("challenge_creq")
        stringAdapter.toJson(writer, value.challengeCreq)
        writer.endObject()
    }
}
