/*
 * Reads and writes DRxCardInfoResponse as a JSON object of three integers and two nested card
 * enums, all of them required. fromJson loops over the keys, maps each one to a position in
 * options, decodes it with the matching delegate adapter and stores it in a nullable local. After
 * endObject every local must be set, or parsing fails. toJson writes the five keys in one fixed
 * order through the same delegates. The three delegates are fetched from Moshi once at
 * construction and are shared by both directions.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DRxCardInfoResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DRxCardInfoResponse>() {
    /**
     * Positions here are the numbers the when in fromJson matches on. Changing the order without
     * changing those branches sends values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "last4",
            "expiryMonth",
            "expiryYear",
            "cardType",
            "cardStatus",
        )

    /**
     * One Int adapter serves all three numeric fields, even though it was requested under the
     * last4 name.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "last4",
        )

    /**
     * Mapping JSON text to CardTypeResponse values is left entirely to the adapter Moshi supplies
     * for that type.
     */
    private val cardTypeResponseAdapter: JsonAdapter<CardTypeResponse> =
        moshi.adapter(
            CardTypeResponse::class.java,
            emptySet(),
            "cardType",
        )

    private val cardStatusResponseAdapter: JsonAdapter<CardStatusResponse> =
        moshi.adapter(
            CardStatusResponse::class.java,
            emptySet(),
            "cardStatus",
        )

    override fun fromJson(reader: JsonReader): DRxCardInfoResponse {
        reader.beginObject()
        var last4: Int? = null
        var expiryMonth: Int? = null
        var expiryYear: Int? = null
        var cardType: CardTypeResponse? = null
        var cardStatus: CardStatusResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any field is rejected here with an unexpected-null error. An
                // absent key is a different case, caught after the loop.
                0 ->
                    last4 =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "last4",
                            "last4",
                            reader,
                        )

                1 ->
                    expiryMonth =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "expiryMonth",
                            "expiryMonth",
                            reader,
                        )

                2 ->
                    expiryYear =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "expiryYear",
                            "expiryYear",
                            reader,
                        )

                3 ->
                    cardType =
                        cardTypeResponseAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "cardType",
                                "cardType",
                                reader,
                            )

                4 ->
                    cardStatus =
                        cardStatusResponseAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "cardStatus",
                                "cardStatus",
                                reader,
                            )

                -1 -> {
                    // Unrecognised keys have both name and value skipped, which leaves the reader
                    // at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys surface here one at a time: with {"last4":1234}, the first check to fail is
        // expiryMonth.
        return DRxCardInfoResponse(
            last4 =
                last4 ?: throw Util.missingProperty(
                    "last4",
                    "last4",
                    reader,
                ),
            expiryMonth =
                expiryMonth
                    ?: throw Util.missingProperty(
                        "expiryMonth",
                        "expiryMonth",
                        reader,
                    ),
            expiryYear =
                expiryYear ?: throw Util.missingProperty(
                    "expiryYear",
                    "expiryYear",
                    reader,
                ),
            cardType =
                cardType ?: throw Util.missingProperty(
                    "cardType",
                    "cardType",
                    reader,
                ),
            cardStatus =
                cardStatus ?: throw Util.missingProperty(
                    "cardStatus",
                    "cardStatus",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DRxCardInfoResponse?,
    ) {
        // A null value throws rather than producing JSON null; wrapping with nullSafe() handles
        // that case before this method runs.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Output order is fixed and independent of input key order, so a round trip can reorder
        // keys and drops any unknown keys skipped on read.
        writer.beginObject()
        writer.name("last4")
        intAdapter.toJson(writer, value_.last4)
        writer.name("expiryMonth")
        intAdapter.toJson(writer, value_.expiryMonth)
        writer.name("expiryYear")
        intAdapter.toJson(writer, value_.expiryYear)
        writer.name("cardType")
        cardTypeResponseAdapter.toJson(writer, value_.cardType)
        writer.name("cardStatus")
        cardStatusResponseAdapter.toJson(writer, value_.cardStatus)
        writer.endObject()
    }

    /**
     * Returns a constant label whose 41 characters match the builder capacity.
     */
    override fun toString(): String =
        buildString(
            capacity = 41,
            builderAction = {
                append(
                    "GeneratedJsonAdapter(DRxCardInfoResponse)".subSequence(
                        startIndex = 0,
                        endIndex = "GeneratedJsonAdapter(DRxCardInfoResponse)".length,
                    ),
                )
            },
        ).toString()
}
