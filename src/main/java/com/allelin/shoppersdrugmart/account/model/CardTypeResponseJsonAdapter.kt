/*
 * Converts CardTypeResponse to and from a JSON object by hand with Moshi's streaming reader and
 * writer. fromJson fills local fields by matching names against a fixed option list and skips
 * unknown keys. It then builds the response, failing if the required code is absent. toJson always
 * writes both keys, with name possibly written as null.
 */
package com.allelin.shoppersdrugmart.account.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardTypeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CardTypeResponse>() {

    /**
     * The index of each name here is the branch number matched in fromJson, so the two must stay
     * in step.
     */
    private val options = JsonReader.Options.of(
        "code",
        "name")

    private val stringAdapter = moshi.adapter<String>(String::class.java,
        emptySet<Annotation>(),
        "code")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java,
        emptySet<Annotation>(),
        "name")

    public override fun toString(): String = "GeneratedJsonAdapter(${"CardTypeResponse"})"

    public override fun fromJson(reader: JsonReader): CardTypeResponse {
        var code: String? = null
        var name: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns the matched option's index, or -1 for a key not in the list.
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for code fails at once. This is separate from the
                    // missing-key check below.
                    code = stringAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull("code", "code", reader)
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
            }
        }

        reader.endObject()

        // If the object had no code key at all, code is still null here and missingProperty is
        // thrown. A repeated key keeps the last value read.
        return CardTypeResponse(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            name = name
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CardTypeResponse?) {
        if (value_ == null) {
            // This adapter rejects a null value; nullSafe() wraps it to allow one.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.run {
            beginObject()
            name("code")
            stringAdapter.toJson(this, value_.code)
            name("name")
            nullableStringAdapter.toJson(this, value_.name)
            endObject()
        }
    }
}
