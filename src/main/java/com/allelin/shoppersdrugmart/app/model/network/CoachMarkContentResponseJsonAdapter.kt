/*
 * Reads and writes a CoachMarkContentResponse as a JSON object with required "en" and "fr"
 * members, each handed to the adapter Moshi supplies for its type. Reading accepts the members in
 * any order and skips unknown names. It fails on a JSON null or on an absent member. Writing
 * always emits both names, "en" before "fr".
 */
package com.allelin.shoppersdrugmart.app.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class CoachMarkContentResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CoachMarkContentResponse>() {
    /**
     * Indexes here must match the when branches in fromJson: 0 is "en" and 1 is "fr"; selectName
     * returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("en", "fr")

    private val coachMarkEnResponseAdapter: JsonAdapter<CoachMarkEnResponse> =
        moshi.adapter(CoachMarkEnResponse::class.java, emptySet(), "en")

    private val coachMarkFrResponseAdapter: JsonAdapter<CoachMarkFrResponse> =
        moshi.adapter(CoachMarkFrResponse::class.java, emptySet(), "fr")

    override fun toString(): String = "GeneratedJsonAdapter(CoachMarkContentResponse)"

    override fun fromJson(reader: JsonReader): CoachMarkContentResponse {
        var en: CoachMarkEnResponse? = null
        var fr: CoachMarkFrResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a member throws at once rather than waiting for the
                // missing-member check after the loop.
                0 -> en =
                    coachMarkEnResponseAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "en",
                            "en",
                            reader,
                        )
                1 -> fr =
                    coachMarkFrResponseAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "fr",
                            "fr",
                            reader,
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching here without a member throws missingProperty; for example, input {"en":{...}}
        // alone fails on "fr".
        return CoachMarkContentResponse(
            en = en ?: throw missingProperty("en", "en", reader),
            fr = fr ?: throw missingProperty("fr", "fr", reader),
        )
    }

    /**
     * Null values are rejected here; callers wanting null output must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CoachMarkContentResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("en")
        coachMarkEnResponseAdapter.toJson(writer, value_.en)
        writer.name("fr")
        coachMarkFrResponseAdapter.toJson(writer, value_.fr)
        writer.endObject()
    }
}
