/*
 * Converts the highlights wrapper between JSON and
 * GetReviewByIdResponse.ResultResponse.HighlightsResponse. Its single details property holds a
 * HighlightsDetailsResponse read by an adapter from the Moshi instance. The details key is
 * required: a null result throws as soon as the key is read, and an absent key throws after the
 * object closes.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class GetReviewByIdResponse_ResultResponse_HighlightsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetReviewByIdResponse.ResultResponse.HighlightsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("details")
    /**
     * The result of this adapter is checked in fromJson, so a null it returns for details becomes
     * an unexpected-null error there.
     */
    private val highlightsDetailsResponseAdapter: JsonAdapter<GetReviewByIdResponse.ResultResponse.HighlightsResponse.HighlightsDetailsResponse?> =
        moshi.adapter<GetReviewByIdResponse.ResultResponse.HighlightsResponse.HighlightsDetailsResponse?>(
            GetReviewByIdResponse.ResultResponse.HighlightsResponse.HighlightsDetailsResponse::class.java,
            emptySet(),
            "details",
        )

    override fun fromJson(reader: JsonReader): GetReviewByIdResponse.ResultResponse.HighlightsResponse {
        var details: GetReviewByIdResponse.ResultResponse.HighlightsResponse.HighlightsDetailsResponse? =
            null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Any other key at this level is skipped along with its value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> details = highlightsDetailsResponseAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "details",
                    "details",
                    reader,
                )
            }
        }
        reader.endObject()
        // details can only be null here if the key never appeared, because case 0 already rejects
        // a null value; for example {} fails with a missing-property error.
        return GetReviewByIdResponse.ResultResponse.HighlightsResponse(details = details ?: throw missingProperty(
            "details",
            "details",
            reader,
        ))
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GetReviewByIdResponse.ResultResponse.HighlightsResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Only the details key is written; other keys seen on input were not kept and so are not
        // written back.
        writer.beginObject()
        writer.name("details")
        highlightsDetailsResponseAdapter.toJson(writer, value_.details)
        writer.endObject()
    }

    override fun toString(): String = buildString(77) {
        append("GeneratedJsonAdapter(")
        append("GetReviewByIdResponse.ResultResponse.HighlightsResponse")
        append(')')
    }
}
