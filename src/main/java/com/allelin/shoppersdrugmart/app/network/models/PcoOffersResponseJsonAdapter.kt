/*
 * Reads and writes PcoOffersResponse, a JSON object whose one known key, offers, holds a list.
 * Each element of that list is decoded by the adapter Moshi supplies for PcoOffer. fromJson
 * requires the key: a JSON null fails with unexpectedNull at once, and an absent key fails with
 * missingProperty after the object is closed.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PcoOffersResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PcoOffersResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("offers")

    /**
     * The list type is built as MutableList of PcoOffer, which maps to java.util.List, so this
     * adapter yields the List that the offers field takes.
     */
    private val listOfPcoOfferAdapter: JsonAdapter<List<PcoOffer>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                PcoOffer::class.java,
            ),
            emptySet(),
            "offers",
        )

    override fun fromJson(reader: JsonReader): PcoOffersResponse {
        reader.beginObject()
        var _offers: List<PcoOffer>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    _offers =
                        listOfPcoOfferAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "offers",
                                "offers",
                                reader,
                            )
                -1 -> {
                    // Keys other than offers are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> Unit
            }
        }
        reader.endObject()
        return PcoOffersResponse(
            offers = _offers ?: throw Util.missingProperty("offers", "offers", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PcoOffersResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offers")
        listOfPcoOfferAdapter.toJson(writer, value.offers)
        writer.endObject()
    }

    /**
     * 39 is the exact length of the built text: 21 for the prefix, 17 for the type name and 1 for
     * the parenthesis.
     */
    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(").append("PcoOffersResponse").append(')')
        }
}
