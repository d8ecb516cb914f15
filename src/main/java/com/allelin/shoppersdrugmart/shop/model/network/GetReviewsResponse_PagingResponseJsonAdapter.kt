/*
 * Reads and writes the JSON form of GetReviewsResponse.PagingResponse with Moshi, matching five
 * snake_case keys to the constructor's five properties. fromJson walks the object once, storing
 * each recognized value in a local and skipping unknown keys. It then builds the object through
 * the ordinary constructor, or, when next_page_url never appeared, through a defaults constructor
 * found by reflection and cached in constructorRef. toJson writes the same five keys in a fixed
 * order. The integer and string delegate adapters are created once at construction and reused on
 * every call.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is needed at construction only to obtain the delegate adapters; no reference
 * to it is kept afterwards.
 */
class GetReviewsResponse_PagingResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetReviewsResponse.PagingResponse>() {
    /**
     * Key order here fixes the indexes returned by selectName, from 0 for current_page_number
     * through 4 for total_results, and the when branches in fromJson rely on those numbers.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "current_page_number",
            "next_page_url",
            "page_size",
            "pages_total",
            "total_results",
        )

    /**
     * Boxed Integer type so that JSON null decodes to null; this one adapter serves all four
     * integer fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "currentPageNumber")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nextPageUrl")

    /**
     * Cached defaults constructor. Two threads reaching the lookup at once may both perform it,
     * and the later write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<GetReviewsResponse.PagingResponse>? = null

    override fun fromJson(reader: JsonReader): GetReviewsResponse.PagingResponse {
        // All bits set marks every parameter as defaulted; only bit 1, for the second parameter
        // nextPageUrl, is ever cleared.
        var constructorMask = -1
        var currentPageNumber: Int? = null
        var nextPageUrl: String? = null
        var pageSize: Int? = null
        var pagesTotal: Int? = null
        var totalResults: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means a key not in options, and its name and value are skipped so
            // parsing continues. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    currentPageNumber = nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    nextPageUrl = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1 even when the value is JSON null, so an explicit null is passed
                    // as null instead of taking the default.
                    constructorMask = constructorMask and 0xfffffffd.toInt()
                }
                2 -> {
                    pageSize = nullableIntAdapter.fromJson(reader)
                }
                3 -> {
                    pagesTotal = nullableIntAdapter.fromJson(reader)
                }
                4 -> {
                    totalResults = nullableIntAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Example: with next_page_url in the input, -1 and 0xfffffffd gives 0xfffffffd, so the
        // plain constructor is used. Without that key the mask stays -1 and the defaults
        // constructor below runs.
        if (constructorMask == 0xfffffffd.toInt()) {
            return GetReviewsResponse.PagingResponse(
                currentPageNumber,
                nextPageUrl,
                pageSize,
                pagesTotal,
                totalResults,
            )
        }
        // Parameters missing from the JSON keep their defaults through the synthetic constructor
        val localConstructor = constructorRef
        // The signature is the five property types, then a primitive int for the mask, then the
        // marker type; the trailing null passed to newInstance fills the marker slot.
        val constructor =
            localConstructor
                ?: GetReviewsResponse.PagingResponse::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    constructorRef = it
                }
        return constructor.newInstance(
            currentPageNumber,
            nextPageUrl,
            pageSize,
            pagesTotal,
            totalResults,
            constructorMask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GetReviewsResponse.PagingResponse?,
    ) {
        // Refuses null instead of writing JSON null; callers that need null support wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written even when its value is null; whether those nulls reach the output
        // is decided by the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("current_page_number")
        nullableIntAdapter.toJson(writer, value_.currentPageNumber)
        writer.name("next_page_url")
        nullableStringAdapter.toJson(writer, value_.nextPageUrl)
        writer.name("page_size")
        nullableIntAdapter.toJson(writer, value_.pageSize)
        writer.name("pages_total")
        nullableIntAdapter.toJson(writer, value_.pagesTotal)
        writer.name("total_results")
        nullableIntAdapter.toJson(writer, value_.totalResults)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetReviewsResponse.PagingResponse)"
}
