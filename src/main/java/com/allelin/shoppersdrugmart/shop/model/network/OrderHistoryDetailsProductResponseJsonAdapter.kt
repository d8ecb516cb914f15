/*
 * Reads and writes OrderHistoryDetailsProductResponse as JSON for Moshi, field by field, without
 * reflection. The constructor asks Moshi once for an adapter for each distinct property type.
 * fromJson matches each key against the options table, holds the values in local nullable
 * variables and builds the object only after the whole JSON object has been read, so the order of
 * keys in the input does not matter. toJson writes the same twelve keys back in declaration order.
 * bonusOptimumPoints, code, baseProduct, images and name are required; the rest may be null or
 * absent.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OrderHistoryDetailsProductResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderHistoryDetailsProductResponse>() {

    /**
     * The position of each name here is what the when branches in fromJson match on: 0 is
     * bonusOptimumPoints and 11 is productType. Inserting or reordering a name shifts every branch
     * after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bonusOptimumPoints",
        "baseOptions",
        "brandName",
        "code",
        "baseProduct",
        "images",
        "name",
        "size",
        "editorialColor",
        "pwpThresholdPrice",
        "multiBadges",
        "productType",
    )


    /**
     * The trailing string in each adapter lookup is only the property name Moshi uses in error
     * messages. The type and the empty annotation set decide which adapter is returned.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "bonusOptimumPoints",
    )

    private val nullableListOfOrderHistoryBaseOptionsResponseAdapter: JsonAdapter<List<OrderHistoryBaseOptionsResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                OrderHistoryBaseOptionsResponse::class.java,
            ),
            emptySet(),
            "baseOptions",
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "brandName",
    )

    /**
     * Shared by code, baseProduct and name, since all three are non-null strings. A JSON null read
     * through this adapter becomes an error through the ?: throw at each call site.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code",
    )


    private val listOfImageResponseAdapter: JsonAdapter<List<ImageResponse>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ImageResponse::class.java),
        emptySet(),
        "images",
    )


    private val nullablePriceResponseAdapter: JsonAdapter<PriceResponse?> =
        moshi.adapter(
            PriceResponse::class.java,
            emptySet(),
            "pwpThresholdPrice",
        )

    private val nullableListOfBadgeResponseAdapter: JsonAdapter<List<BadgeResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, BadgeResponse::class.java),
            emptySet(),
            "multiBadges",
        )


    /**
     * An absent key leaves its local at null; for a required property this is only reported after
     * endObject, as a missing-property error. An explicit JSON null for a required property fails
     * at once through unexpectedNull. If a key repeats, the later value overwrites the earlier
     * one.
     */
    override fun fromJson(reader: JsonReader): OrderHistoryDetailsProductResponse {
        var bonusOptimumPoints: Int? = null
        var baseOptions: List<OrderHistoryBaseOptionsResponse>? = null
        var brandName: String? = null
        var code: String? = null
        var baseProduct: String? = null
        var images: List<ImageResponse>? = null
        var name: String? = null
        var size: String? = null
        var editorialColor: String? = null
        var pwpThresholdPrice: PriceResponse? = null
        var multiBadges: List<BadgeResponse>? = null
        var productType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching entry in options, or -1 when the next
            // name is not one of them.
            when (reader.selectName(options)) {
                0 -> bonusOptimumPoints = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "bonusOptimumPoints",
                    "bonusOptimumPoints",
                    reader,
                )

                1 -> baseOptions = nullableListOfOrderHistoryBaseOptionsResponseAdapter.fromJson(
                    reader,
                )

                2 -> brandName = nullableStringAdapter.fromJson(reader)
                3 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "code",
                    "code",
                    reader,
                )

                4 -> baseProduct = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "baseProduct",
                    "baseProduct",
                    reader,
                )

                5 -> images = listOfImageResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "images",
                    "images",
                    reader,
                )

                6 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name",
                    reader,
                )

                7 -> size = nullableStringAdapter.fromJson(reader)
                8 -> editorialColor = nullableStringAdapter.fromJson(reader)
                9 -> pwpThresholdPrice = nullablePriceResponseAdapter.fromJson(reader)
                10 -> multiBadges = nullableListOfBadgeResponseAdapter.fromJson(reader)
                11 -> productType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key and its whole value, including any nested object or array,
                    // are dropped, so unrecognised fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object that has code, baseProduct, images and name but no bonusOptimumPoints
        // gets through the loop, then fails here on the first elvis before any later required
        // check runs.
        return OrderHistoryDetailsProductResponse(
            bonusOptimumPoints = bonusOptimumPoints ?: throw Util.missingProperty(
                "bonusOptimumPoints",
                "bonusOptimumPoints",
                reader,
            ),
            baseOptions = baseOptions,
            brandName = brandName,
            code = code ?: throw Util.missingProperty("code", "code", reader),
            baseProduct = baseProduct
                ?: throw Util.missingProperty("baseProduct", "baseProduct", reader),
            images = images ?: throw Util.missingProperty("images", "images", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            size = size,
            editorialColor = editorialColor,
            pwpThresholdPrice = pwpThresholdPrice,
            multiBadges = multiBadges,
            productType = productType,
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderHistoryDetailsProductResponse?) {
        if (value_ == null) {
            // The adapter itself refuses null; wrapping it with nullSafe makes a null value get
            // written as JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bonusOptimumPoints")
        // Every key is written even when its value is null; the nullable adapters receive the null
        // and decide how it is emitted.
        intAdapter.toJson(writer, value_.bonusOptimumPoints)
        writer.name("baseOptions")
        nullableListOfOrderHistoryBaseOptionsResponseAdapter.toJson(
            writer,
            value_.baseOptions,
        )
        writer.name("brandName")
        nullableStringAdapter.toJson(writer, value_.brandName)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("baseProduct")
        stringAdapter.toJson(writer, value_.baseProduct)
        writer.name("images")
        listOfImageResponseAdapter.toJson(writer, value_.images)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("size")
        nullableStringAdapter.toJson(writer, value_.size)
        writer.name("editorialColor")
        nullableStringAdapter.toJson(writer, value_.editorialColor)
        writer.name("pwpThresholdPrice")
        nullablePriceResponseAdapter.toJson(writer, value_.pwpThresholdPrice)
        writer.name("multiBadges")
        nullableListOfBadgeResponseAdapter.toJson(writer, value_.multiBadges)
        writer.name("productType")
        nullableStringAdapter.toJson(writer, value_.productType)
        writer.endObject()
    }

    /**
     * 56 is only the builder's starting capacity. The result always reads
     * GeneratedJsonAdapter(OrderHistoryDetailsProductResponse).
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(")
        append("OrderHistoryDetailsProductResponse")
        append(')')
    }
}
