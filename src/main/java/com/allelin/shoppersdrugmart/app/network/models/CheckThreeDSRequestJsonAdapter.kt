/*
 * Converts the twelve-field 3DS check request between JSON objects and CheckThreeDSRequest.
 * Reading walks the object's members once, using the options table to send each known key to a
 * branch that fills one local slot through the shared string, boolean or int adapter. The request
 * is built only after every slot is filled. Writing emits the same twelve keys in the options
 * table's order. Each options position is tied to the when branch with the same number in
 * fromJson, so reordering or inserting a key means renumbering the branches to match.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options.of
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CheckThreeDSRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CheckThreeDSRequest>() {
    /**
     * Key table for selectName: a key's position here is its branch number in fromJson, so
     * "currency" is 1 and "userAgent" is 11, whatever order the locals are declared in.
     */
    private val options = of("paymentMethodId", "currency", "challengeWindowSize", "acceptHeader", "colorDepth", "javaEnabled", "javascriptEnabled", "language", "screenHeight", "screenWidth", "timezoneOffset", "userAgent")

    /**
     * One string adapter is shared by all seven string fields: paymentMethodId, currency,
     * challengeWindowSize, acceptHeader, colorDepth, language and userAgent.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "paymentMethodId",
    )

    /**
     * Shared by javaEnabled and javascriptEnabled.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "javaEnabled",
    )

    /**
     * Shared by screenHeight, screenWidth and timezoneOffset.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "screenHeight",
    )

    /**
     * Throws instead of returning a partial request. An explicit JSON null for a known key fails
     * at once inside the loop, and a key that never appears fails after the object is closed. If a
     * key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): CheckThreeDSRequest? {
        // Every slot starts null, so after the loop null means the key was never seen.
        var paymentMethodId: String? = null
        var javaEnabled: Boolean? = null
        var javascriptEnabled: Boolean? = null
        var screenHeight: Int? = null
        var screenWidth: Int? = null
        var timezoneOffset: Int? = null
        var currency: String? = null
        var challengeWindowSize: String? = null
        var acceptHeader: String? = null
        var colorDepth: String? = null
        var language: String? = null
        var userAgent: String? = null

        // Input must be a JSON object; any other token makes beginObject throw.
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName consumes the key and returns its index when it matches an entry in
            // options; otherwise it returns -1 and leaves the name unconsumed.
            when (reader.selectName(options)) {
                0 -> {
                    // A null from the adapter becomes an error built from the property name, the
                    // JSON key and the reader; every branch below repeats this pattern.
                    paymentMethodId = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "paymentMethodId",
                            "paymentMethodId",
                            reader,
                        )
                }

                1 -> {
                    currency = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "currency",
                            "currency",
                            reader,
                        )
                }

                2 -> {
                    challengeWindowSize = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "challengeWindowSize",
                            "challengeWindowSize",
                            reader,
                        )
                }

                3 -> {
                    acceptHeader = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "acceptHeader",
                            "acceptHeader",
                            reader,
                        )
                }

                4 -> {
                    colorDepth = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "colorDepth",
                            "colorDepth",
                            reader,
                        )
                }

                // Booleans must be JSON true or false; a quoted "true" is rejected by the boolean
                // reader.
                5 -> {
                    javaEnabled = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "javaEnabled",
                            "javaEnabled",
                            reader,
                        )
                }

                6 -> {
                    javascriptEnabled = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "javascriptEnabled",
                            "javascriptEnabled",
                            reader,
                        )
                }

                7 -> {
                    language = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "language",
                            "language",
                            reader,
                        )
                }

                8 -> {
                    // The int reader accepts only values that are exactly an Int, such as 1920; a
                    // fractional number such as 19.5, or one outside Int range, fails.
                    screenHeight = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "screenHeight",
                            "screenHeight",
                            reader,
                        )
                }

                9 -> {
                    screenWidth = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "screenWidth",
                            "screenWidth",
                            reader,
                        )
                }

                10 -> {
                    timezoneOffset = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "timezoneOffset",
                            "timezoneOffset",
                            reader,
                        )
                }

                11 -> {
                    userAgent = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "userAgent",
                            "userAgent",
                            reader,
                        )
                }

                -1 -> {
                    // Unknown keys are skipped, name and value together, so extra fields do not
                    // break parsing; skipName is needed because selectName left the unmatched name
                    // unconsumed.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object after the loop leaves the reader positioned past the closing brace
        // for whatever reads next.
        reader.endObject()
        // Arguments are checked in this order, so when several keys are absent the error names the
        // first one in this list, e.g. paymentMethodId before currency.
        return CheckThreeDSRequest(
            paymentMethodId = paymentMethodId
                ?: throw missingProperty(
                    "paymentMethodId",
                    "paymentMethodId",
                    reader,
                ),
            currency = currency
                ?: throw missingProperty(
                    "currency",
                    "currency",
                    reader,
                ),
            challengeWindowSize = challengeWindowSize
                ?: throw missingProperty(
                    "challengeWindowSize",
                    "challengeWindowSize",
                    reader,
                ),
            acceptHeader = acceptHeader
                ?: throw missingProperty(
                    "acceptHeader",
                    "acceptHeader",
                    reader,
                ),
            colorDepth = colorDepth
                ?: throw missingProperty(
                    "colorDepth",
                    "colorDepth",
                    reader,
                ),
            javaEnabled = javaEnabled
                ?: throw missingProperty(
                    "javaEnabled",
                    "javaEnabled",
                    reader,
                ),
            javascriptEnabled = javascriptEnabled
                ?: throw missingProperty(
                    "javascriptEnabled",
                    "javascriptEnabled",
                    reader,
                ),
            language = language
                ?: throw missingProperty(
                    "language",
                    "language",
                    reader,
                ),
            screenHeight = screenHeight
                ?: throw missingProperty(
                    "screenHeight",
                    "screenHeight",
                    reader,
                ),
            screenWidth = screenWidth
                ?: throw missingProperty(
                    "screenWidth",
                    "screenWidth",
                    reader,
                ),
            timezoneOffset = timezoneOffset
                ?: throw missingProperty(
                    "timezoneOffset",
                    "timezoneOffset",
                    reader,
                ),
            userAgent = userAgent
                ?: throw missingProperty(
                    "userAgent",
                    "userAgent",
                    reader,
                ),
        )
    }

    /**
     * Writes a JSON value.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: CheckThreeDSRequest?,
    ) {
        // Rejects null rather than emitting JSON null, so this adapter on its own never writes a
        // null document.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Writes all twelve keys unconditionally, in the options order, so output read back by
        // fromJson fills every slot.
        writer.beginObject()
        writer.name("paymentMethodId")
        stringAdapter.toJson(writer, value_.paymentMethodId)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("challengeWindowSize")
        stringAdapter.toJson(writer, value_.challengeWindowSize)
        writer.name("acceptHeader")
        stringAdapter.toJson(writer, value_.acceptHeader)
        writer.name("colorDepth")
        stringAdapter.toJson(writer, value_.colorDepth)
        writer.name("javaEnabled")
        booleanAdapter.toJson(writer, value_.javaEnabled)
        writer.name("javascriptEnabled")
        booleanAdapter.toJson(writer, value_.javascriptEnabled)
        writer.name("language")
        stringAdapter.toJson(writer, value_.language)
        writer.name("screenHeight")
        intAdapter.toJson(writer, value_.screenHeight)
        writer.name("screenWidth")
        intAdapter.toJson(writer, value_.screenWidth)
        writer.name("timezoneOffset")
        intAdapter.toJson(writer, value_.timezoneOffset)
        writer.name("userAgent")
        stringAdapter.toJson(writer, value_.userAgent)
        writer.endObject()
    }

    /**
     * Returns a string representation of the object.
     */
    override fun toString(): String = buildString(41) {
        // Capacity 41 is the exact length: 21 for "GeneratedJsonAdapter(", 19 for
        // "CheckThreeDSRequest" and 1 for the closing parenthesis.
        append("GeneratedJsonAdapter(")
        append("CheckThreeDSRequest")
        append(')')
    }

}
