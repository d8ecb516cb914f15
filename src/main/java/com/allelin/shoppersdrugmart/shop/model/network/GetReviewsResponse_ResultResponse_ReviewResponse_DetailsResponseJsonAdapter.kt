/*
 * Converts between JSON objects and DetailsResponse values with Moshi, using one nullable String
 * adapter for the ten text keys and one nullable Long adapter for created_date and updated_date.
 * While reading, fromJson records in mask0 which of the four keys with default values
 * (brand_base_url, brand_logo_uri, brand_name, source) appeared. If all four appeared the regular
 * constructor is called; otherwise Kotlin's synthetic defaults constructor is looked up by
 * reflection, cached in constructorRef and called with the mask so the absent ones take their
 * defaults. toJson writes all twelve keys.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [GetReviewsResponse.ResultResponse.ReviewResponse.DetailsResponse].
 */
public class GetReviewsResponse_ResultResponse_ReviewResponse_DetailsResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<GetReviewsResponse.ResultResponse.ReviewResponse.DetailsResponse>() {
    /**
     * selectName returns the position in this list, so brand_base_url is 3 through source at 6;
     * these indices also equal the constructor parameter positions that the mask bits refer to.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("comments", "headline",
            "created_date", "brand_base_url", "brand_logo_uri", "brand_name", "source", "location",
            "nickname", "bottom_line", "product_page_id", "updated_date")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "comments")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "createdDate")

    /**
     * Holds the defaults constructor after the first reflective lookup so later calls skip
     * getDeclaredConstructor; volatile makes the stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef:
            Constructor<GetReviewsResponse.ResultResponse.ReviewResponse.DetailsResponse>? = null

    public override fun fromJson(reader: JsonReader):
            GetReviewsResponse.ResultResponse.ReviewResponse.DetailsResponse {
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
        // mask0 starts as -1 with all bits set; bit n set means constructor parameter n takes its
        // default. Only bits 3 to 6 are ever cleared.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> comments = nullableStringAdapter.fromJson(reader)
                1 -> headline = nullableStringAdapter.fromJson(reader)
                2 -> createdDate = nullableLongAdapter.fromJson(reader)
                3 -> {
                    brandBaseUrl = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared whenever the key is present, even with a JSON null value,
                    // so an explicit null replaces the default rather than falling back to it.
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    brandLogoUri = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    brandName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    source = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> location = nullableStringAdapter.fromJson(reader)
                8 -> nickname = nullableStringAdapter.fromJson(reader)
                9 -> bottomLine = nullableStringAdapter.fromJson(reader)
                10 -> productPageId = nullableStringAdapter.fromJson(reader)
                11 -> updatedDate = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All fields with default values were present in the JSON.
        if (mask0 == 0x78.inv()) {
            // 0x78 is 0x8 | 0x10 | 0x20 | 0x40, so this branch runs only when all four keys were
            // read; with only brand_name present, mask0 is -1 with just bit 5 cleared, which
            // differs, and the else branch runs.
            return GetReviewsResponse.ResultResponse.ReviewResponse.DetailsResponse(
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
                    updatedDate = updatedDate
            )
        } else {
            // Use the synthetic defaults constructor so missing fields take their default values.
            val localConstructor: Constructor<GetReviewsResponse.ResultResponse.ReviewResponse.DetailsResponse> =
                    this.constructorRef
                    ?: GetReviewsResponse.ResultResponse.ReviewResponse.DetailsResponse::class.java
                            .getDeclaredConstructor(String::class.java, String::class.java,
                            Long::class.javaObjectType, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            Long::class.javaObjectType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the declared parameter order, then mask0, then null for the marker
            // parameter; a null passed at a position whose bit is still set is replaced by that
            // parameter's default.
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
                    mask0,
                    null)
        }
    }

    public override fun toJson(writer: JsonWriter,
            value_: GetReviewsResponse.ResultResponse.ReviewResponse.DetailsResponse?) {
        // Null input throws; otherwise every key is written, and defaults applied at read time are
        // written as ordinary values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
        writer.name("updated_date")
        nullableLongAdapter.toJson(writer, value_.updatedDate)
        writer.endObject()
    }

    /**
     * Capacity 86: 21 for the prefix, 64 for the type name, 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(86) {
        append("GeneratedJsonAdapter(").append("GetReviewsResponse.ResultResponse.ReviewResponse.DetailsResponse")
                .append(')')
    }
}
