/*
 * Converts the review's descriptive fields between JSON and
 * GetReviewByIdResponse.ResultResponse.DetailsResponse, honouring the Kotlin default values of
 * four constructor parameters. fromJson reads every key into a nullable local. For brand_base_url,
 * brand_logo_uri, brand_name and source, it also clears a bit in mask to record that the key was
 * seen. When all four were seen, the primary constructor runs. Otherwise a reflectively found
 * constructor takes the mask, applies defaults for the unseen parameters and is cached in
 * constructorRef. No property is required, and toJson writes all twelve keys back.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.DEFAULT_CONSTRUCTOR_MARKER
import java.lang.reflect.Constructor

class GetReviewByIdResponse_ResultResponse_DetailsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetReviewByIdResponse.ResultResponse.DetailsResponse>() {
    @Volatile
    private var constructorRef: Constructor<GetReviewByIdResponse.ResultResponse.DetailsResponse>? = null

    /**
     * Each option index equals the matching constructor parameter position, which is why case 3
     * clears bit 3, case 4 clears bit 4, and so on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "comments",
        "headline",
        "created_date",
        "brand_base_url",
        "brand_logo_uri",
        "brand_name",
        "source",
        "location",
        "nickname",
        "bottom_line",
        "product_page_id",
        "updatedDate",
    )
    /**
     * This one nullable String adapter reads all ten text keys, including the four that have
     * defaults.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "comments",
    )
    /**
     * The boxed Long adapter reads both created_date and updatedDate, either of which may be null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(
        Long::class.javaObjectType,
        emptySet(),
        "createdDate",
    )

    override fun fromJson(reader: JsonReader): GetReviewByIdResponse.ResultResponse.DetailsResponse {
        // A cleared bit marks a parameter with a default value that was read from the JSON
        var mask = -1
        var comments: String? = null
        var headline: String? = null
        var createdDate: Long? = null
        var brandBaseUrl: String? = null
        var brandLogoUri: String? = null
        var brandName: String? = null
        var source: String? = null
        var location: String? = null
        var nickname: String? = null
        var bottomLine: String? = null
        var productPageId: String? = null
        var updatedDate: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> comments = nullableStringAdapter.fromJson(reader)
                1 -> headline = nullableStringAdapter.fromJson(reader)
                2 -> createdDate = nullableLongAdapter.fromJson(reader)
                // The bit is cleared even when the value is JSON null, so an explicit null
                // replaces the default instead of falling back to it.
                3 -> {
                    brandBaseUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }

                4 -> {
                    brandLogoUri = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }

                5 -> {
                    brandName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }

                6 -> {
                    source = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }

                7 -> location = nullableStringAdapter.fromJson(reader)
                8 -> nickname = nullableStringAdapter.fromJson(reader)
                9 -> bottomLine = nullableStringAdapter.fromJson(reader)
                10 -> productPageId = nullableStringAdapter.fromJson(reader)
                11 -> updatedDate = nullableLongAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // -121 is -1 with bits 3, 4, 5 and 6 cleared (8 + 16 + 32 + 64 = 120, and -1 - 120 =
        // -121), meaning all four defaulted keys were read.
        if (mask == -121) {
            // Every defaulted parameter was present, so the primary constructor can be used
            return GetReviewByIdResponse.ResultResponse.DetailsResponse(
                comments = comments,
                headline = headline,
                createdDate = createdDate,
                brandBaseUrl = brandBaseUrl,
                brandLogoUri = brandLogoUri,
                brandName = brandName,
                source = source,
                location = location,
                nickname = nickname,
                bottomLine = bottomLine,
                productPageId = productPageId,
                updatedDate = updatedDate,
            )
        }
        // Otherwise the synthetic constructor fills in the defaults for the masked parameters
        val localConstructor: Constructor<GetReviewByIdResponse.ResultResponse.DetailsResponse> =
            this.constructorRef
                ?: GetReviewByIdResponse.ResultResponse.DetailsResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
        // Example: if only brand_name and source appear, mask ends as -1 - 32 - 64 = -97; bits 3
        // and 4 stay set, so brandBaseUrl and brandLogoUri take their defaults. The trailing null
        // fills the DEFAULT_CONSTRUCTOR_MARKER slot.
        return localConstructor.newInstance(
            comments,
            headline,
            createdDate,
            brandBaseUrl,
            brandLogoUri,
            brandName,
            source,
            location,
            nickname,
            bottomLine,
            productPageId,
            updatedDate,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GetReviewByIdResponse.ResultResponse.DetailsResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // toJson uses no mask: the defaulted properties are written with whatever values the
        // object holds.
        writer.beginObject()
        writer.name("comments")
        nullableStringAdapter.toJson(writer, value_.comments)
        writer.name("headline")
        nullableStringAdapter.toJson(writer, value_.headline)
        writer.name("created_date")
        nullableLongAdapter.toJson(writer, value_.createdDate)
        writer.name("brand_base_url")
        nullableStringAdapter.toJson(writer, value_.brandBaseUrl)
        writer.name("brand_logo_uri")
        nullableStringAdapter.toJson(writer, value_.brandLogoUri)
        writer.name("brand_name")
        nullableStringAdapter.toJson(writer, value_.brandName)
        writer.name("source")
        nullableStringAdapter.toJson(writer, value_.source)
        writer.name("location")
        nullableStringAdapter.toJson(writer, value_.location)
        writer.name("nickname")
        nullableStringAdapter.toJson(writer, value_.nickname)
        writer.name("bottom_line")
        nullableStringAdapter.toJson(writer, value_.bottomLine)
        writer.name("product_page_id")
        nullableStringAdapter.toJson(writer, value_.productPageId)
        writer.name("updatedDate")
        nullableLongAdapter.toJson(writer, value_.updatedDate)
        writer.endObject()
    }

    override fun toString(): String = buildString(74) {
        append("GeneratedJsonAdapter(")
        append("GetReviewByIdResponse.ResultResponse.DetailsResponse")
        append(')')
    }
}
