/*
 * Converts Tags to and from a JSON object with two required keys, delegating each value to the
 * Moshi adapter for its type. fromJson loops over the keys and skips any it does not know. It
 * builds Tags only after the object ends, failing if either value was null or never seen. toJson
 * writes both keys in the same order.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class TagsJsonAdapter(moshi: Moshi) : JsonAdapter<Tags>() {
    /**
     * Index 0 and 1 here select the matching when branches in fromJson.
     */
    private val options = JsonReader.Options.of("profileSpec", "recommendationModelType")
    private val profileSpecAdapter = moshi.adapter<ProfileSpec>(
        ProfileSpec::class.java, emptySet(), "profileSpec"
    )
    private val recommendationModelTypeAdapter = moshi.adapter<RecommendationModelType>(
        RecommendationModelType::class.java, emptySet(), "recommendationModelType"
    )

    @OptIn(ExperimentalStdlibApi::class)
    override fun fromJson(reader: JsonReader): Tags {
        var profileSpec: ProfileSpec? = null
        var recommendationModelType: RecommendationModelType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null value fails at once with unexpectedNull instead of waiting for
                // the end of the object.
                0 -> profileSpec = profileSpecAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("profileSpec", "profileSpec", reader)
                1 -> recommendationModelType =
                    recommendationModelTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "recommendationModelType", "recommendationModelType", reader
                    )
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields in the payload
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after the whole object is read; a key that never appeared is reported as
        // missingProperty.
        return Tags(profileSpec ?: throw Util.missingProperty(
            "profileSpec", "profileSpec", reader), recommendationModelType
            ?: throw Util.missingProperty(
                "recommendationModelType", "recommendationModelType", reader
            )
        )
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun toJson(writer: JsonWriter, value_: Tags?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("profileSpec")
        profileSpecAdapter.toJson(writer, value_.profileSpec)
        writer.name("recommendationModelType")
        recommendationModelTypeAdapter.toJson(writer, value_.recommendationModelType)
        writer.endObject()
    }

    /**
     * 26 is the exact length of "GeneratedJsonAdapter(Tags)": 21 + 4 + 1.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Tags").append(')')
    }
}
