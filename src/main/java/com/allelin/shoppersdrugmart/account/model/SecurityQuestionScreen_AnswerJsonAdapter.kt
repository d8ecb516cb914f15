/*
 * Converts SecurityQuestionScreen.Answer to and from a two-key JSON object with Moshi, using one
 * String delegate for both keys. Both fields are required. Reading fails if either value is JSON
 * null or either key is missing, and any other key is skipped. Writing always emits
 * securityQuestion, then securityQuestionAnswer.
 */
package com.allelin.shoppersdrugmart.account.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [SecurityQuestionScreen.Answer].
 */
@Suppress("DEPRECATION")
class SecurityQuestionScreen_AnswerJsonAdapter
    constructor(
        moshi: Moshi,
    ) : JsonAdapter<SecurityQuestionScreen.Answer>() {
        // selectName returns 0 for "securityQuestion" and 1 for "securityQuestionAnswer", which
        // matches the branch numbers in fromJson.
        private val options: JsonReader.Options =
            JsonReader.Options.of(
                "securityQuestion",
                "securityQuestionAnswer",
            )
        // One String delegate serves both fields. A JSON null can still come back as null, which
        // fromJson rejects.
        private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "securityQuestion")

        override fun toString(): String = "GeneratedJsonAdapter(SecurityQuestionScreen.Answer)"

        // Keys may come in either order. A repeated key keeps its last value.
        override fun fromJson(reader: JsonReader): SecurityQuestionScreen.Answer {
            reader.beginObject()
            var securityQuestion: String? = null
            var securityQuestionAnswer: String? = null
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    // An explicit null fails here with unexpectedNull naming the field. This is a
                    // different error from the missingProperty raised when the key never appears.
                    0 ->
                        securityQuestion =
                            stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull(
                                    "securityQuestion",
                                    "securityQuestion",
                                    reader,
                                )
                    1 ->
                        securityQuestionAnswer =
                            stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull(
                                    "securityQuestionAnswer",
                                    "securityQuestionAnswer",
                                    reader,
                                )
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        // Skipping the whole value, nested content included, keeps the reader
                        // lined up on the next name.
                        reader.skipValue()
                    }
                }
            }
            // Presence is checked only after the closing brace is consumed. For example,
            // {"securityQuestion":"q"} reads cleanly but then fails on securityQuestionAnswer.
            reader.endObject()
            return SecurityQuestionScreen.Answer(
                securityQuestion =
                    securityQuestion ?: throw Util.missingProperty(
                        "securityQuestion",
                        "securityQuestion",
                        reader,
                    ),
                securityQuestionAnswer =
                    securityQuestionAnswer ?: throw Util.missingProperty(
                        "securityQuestionAnswer",
                        "securityQuestionAnswer",
                        reader,
                    ),
            )
        }

        // Passing a null Answer is rejected rather than written as a JSON null. Both fields are
        // non-null, so each key is always written with a string value.
        override fun toJson(
            writer: JsonWriter,
            value_: SecurityQuestionScreen.Answer?,
        ) {
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("securityQuestion")
            stringAdapter.toJson(writer, value_.securityQuestion)
            writer.name("securityQuestionAnswer")
            stringAdapter.toJson(writer, value_.securityQuestionAnswer)
            writer.endObject()
        }
    }
