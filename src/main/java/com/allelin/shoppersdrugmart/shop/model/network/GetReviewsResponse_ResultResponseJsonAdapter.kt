/*
 * Reads and writes GetReviewsResponse.ResultResponse as JSON through Moshi, handling the page_id,
 * reviews and rollup keys. The review list and the rollup object are decoded by adapters that
 * Moshi supplies for those types, so this class only drives the outer object. fromJson collects
 * the three values and then picks a constructor. It uses the plain one when rollup was present,
 * and otherwise a cached defaults constructor found by reflection and invoked with a bit mask.
 * toJson emits the three keys in that same order.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetReviewsResponse_ResultResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetReviewsResponse.ResultResponse>() {
    /**
     * Indexes 0, 1 and 2 from selectName map to page_id, reviews and rollup in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("page_id", "reviews", "rollup")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "pageId")

    /**
     * Built from a parameterized List type so Moshi resolves an element adapter for
     * ReviewResponse, and each array element goes through it.
     */
    private val nullableListOfReviewResponseAdapter:
        JsonAdapter<List<GetReviewsResponse.ResultResponse.ReviewResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                GetReviewsResponse.ResultResponse.ReviewResponse::class.java,
            ),
            emptySet(),
            "reviews",
        )

    private val nullableRollupResponseAdapter: JsonAdapter<GetReviewsResponse.ResultResponse.RollupResponse?> =
        moshi.adapter(
            GetReviewsResponse.ResultResponse.RollupResponse::class.java,
            emptySet(),
            "rollup",
        )

    /**
     * Holds the defaults constructor after its first lookup so that later parses skip the
     * reflection.
     */
    @Volatile
    private var constructorRef: Constructor<GetReviewsResponse.ResultResponse>? = null

    override fun fromJson(reader: JsonReader): GetReviewsResponse.ResultResponse {
        // Bit 2 stands for rollup, the third parameter, and it is the only bit this method clears.
        var constructorMask = -1
        var pageId: String? = null
        var reviews: List<GetReviewsResponse.ResultResponse.ReviewResponse>? = null
        var rollup: GetReviewsResponse.ResultResponse.RollupResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped whole, including any nested object or array, through
            // skipValue.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    pageId = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    reviews = nullableListOfReviewResponseAdapter.fromJson(reader)
                }
                2 -> {
                    rollup = nullableRollupResponseAdapter.fromJson(reader)
                    // 0xfffffffb clears only bit 2; the bits for pageId and reviews stay set.
                    constructorMask = constructorMask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"page_id":"p","rollup":null} leaves the mask at 0xfffffffb, so the plain
        // constructor receives a null rollup. {"page_id":"p"} leaves -1 and falls through to
        // reflection.
        if (constructorMask == 0xfffffffb.toInt()) {
            return GetReviewsResponse.ResultResponse(
                pageId,
                reviews,
                rollup,
            )
        }
        // Parameters missing from the JSON keep their defaults through the synthetic constructor
        val localConstructor = constructorRef
        // List::class.java appears raw because the lookup matches the erased parameter type; the
        // primitive int slot receives constructorMask.
        val constructor =
            localConstructor
                ?: GetReviewsResponse.ResultResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    GetReviewsResponse.ResultResponse.RollupResponse::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    constructorRef = it
                }
        return constructor.newInstance(
            pageId,
            reviews,
            rollup,
            constructorMask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GetReviewsResponse.ResultResponse?,
    ) {
        // Throws rather than writing null; nullSafe() wraps this adapter when null values must be
        // written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Nested reviews and rollup are written by their delegate adapters, so their JSON shape
        // comes from those adapters.
        writer.beginObject()
        writer.name("page_id")
        nullableStringAdapter.toJson(writer, value_.pageId)
        writer.name("reviews")
        nullableListOfReviewResponseAdapter.toJson(writer, value_.reviews)
        writer.name("rollup")
        nullableRollupResponseAdapter.toJson(writer, value_.rollup)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetReviewsResponse.ResultResponse)"
}
