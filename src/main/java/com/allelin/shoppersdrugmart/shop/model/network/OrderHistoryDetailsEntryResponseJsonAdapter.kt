/*
 * Reads and writes OrderHistoryDetailsEntryResponse as a JSON object of nine keys. basePrice,
 * product, quantity and totalPrice are required and are rejected if null or absent. The other five
 * keys may be null or absent and then stay null. Nested values go to adapters obtained from Moshi
 * in the constructor, and fromJson builds the object only after the whole JSON object has been
 * read.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderHistoryDetailsEntryResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderHistoryDetailsEntryResponse>() {

    /**
     * This order fixes the indices 0 to 8 used in fromJson, so inserting a key in the middle
     * shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "activationFee", "basePrice", "product", "quantity", "totalPrice",
        "giftCardDetails", "isDigitalGiftCard", "recyclingFee", "isOnSale"
    )

    /**
     * Requests the same PriceResponse adapter as priceResponseAdapter, because nullability is
     * enforced by the branches in fromJson and not by the adapter. It serves both activationFee
     * and recyclingFee.
     */
    private val nullablePriceResponseAdapter: JsonAdapter<PriceResponse?> = moshi.adapter(
        PriceResponse::class.java, emptySet(), "activationFee"
    )

    private val priceResponseAdapter: JsonAdapter<PriceResponse> = moshi.adapter(
        PriceResponse::class.java, emptySet(), "basePrice"
    )

    private val orderHistoryDetailsProductResponseAdapter:
        JsonAdapter<OrderHistoryDetailsProductResponse> = moshi.adapter(
            OrderHistoryDetailsProductResponse::class.java, emptySet(), "product"
        )

    /**
     * Int::class.java requests Moshi's adapter for the primitive int type, and it is used only for
     * quantity.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "quantity"
    )

    private val nullableGiftCardDetailsResponseAdapter: JsonAdapter<GiftCardDetailsResponse?> =
        moshi.adapter(
            GiftCardDetailsResponse::class.java, emptySet(), "giftCardDetails"
        )

    /**
     * javaObjectType asks for the boxed Boolean, whose Moshi adapter accepts JSON null, so either
     * flag may be null or absent. This adapter is shared by isDigitalGiftCard and isOnSale.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "isDigitalGiftCard"
    )

    /**
     * Each key overwrites its local, so for a duplicate key the last value wins; for example,
     * quantity 1 followed by quantity 2 yields quantity 2.
     */
    override fun fromJson(reader: JsonReader): OrderHistoryDetailsEntryResponse {
        var activationFee: PriceResponse? = null
        var basePrice: PriceResponse? = null
        var product: OrderHistoryDetailsProductResponse? = null
        var quantity: Int? = null
        var totalPrice: PriceResponse? = null
        var giftCardDetails: GiftCardDetailsResponse? = null
        var isDigitalGiftCard: Boolean? = null
        var recyclingFee: PriceResponse? = null
        var isOnSale: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Optional fields take the adapter result as it is, so both a JSON null and an
                // absent key leave null.
                0 -> activationFee = nullablePriceResponseAdapter.fromJson(reader)
                // A required field throws at once on an explicit JSON null, and the error names
                // both the Kotlin property and the JSON key.
                1 -> basePrice = priceResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("basePrice", "basePrice", reader)
                2 -> product = orderHistoryDetailsProductResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("product", "product", reader)
                3 -> quantity = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                4 -> totalPrice = priceResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalPrice", "totalPrice", reader)
                5 -> giftCardDetails = nullableGiftCardDetailsResponseAdapter.fromJson(reader)
                6 -> isDigitalGiftCard = nullableBooleanAdapter.fromJson(reader)
                7 -> recyclingFee = nullablePriceResponseAdapter.fromJson(reader)
                8 -> isOnSale = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key, such as a new server field, is skipped together with its
                    // whole value, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required keys that never appeared are still null here and fail as missing properties;
        // for example, a body without totalPrice fails on that key even when the other three are
        // present.
        return OrderHistoryDetailsEntryResponse(
            activationFee = activationFee,
            basePrice = basePrice
                ?: throw Util.missingProperty("basePrice", "basePrice", reader),
            product = product
                ?: throw Util.missingProperty("product", "product", reader),
            quantity = quantity
                ?: throw Util.missingProperty("quantity", "quantity", reader),
            totalPrice = totalPrice
                ?: throw Util.missingProperty("totalPrice", "totalPrice", reader),
            giftCardDetails = giftCardDetails,
            isDigitalGiftCard = isDigitalGiftCard,
            recyclingFee = recyclingFee,
            isOnSale = isOnSale
        )
    }

    /**
     * Writes all nine keys in the order of options. Null optional fields are passed to the writer
     * as null, and the writer's null setting decides whether they appear.
     */
    override fun toJson(writer: JsonWriter, value_: OrderHistoryDetailsEntryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activationFee")
        nullablePriceResponseAdapter.toJson(writer, value_.activationFee)
        writer.name("basePrice")
        priceResponseAdapter.toJson(writer, value_.basePrice)
        writer.name("product")
        orderHistoryDetailsProductResponseAdapter.toJson(writer, value_.product)
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.name("totalPrice")
        priceResponseAdapter.toJson(writer, value_.totalPrice)
        writer.name("giftCardDetails")
        nullableGiftCardDetailsResponseAdapter.toJson(writer, value_.giftCardDetails)
        writer.name("isDigitalGiftCard")
        nullableBooleanAdapter.toJson(writer, value_.isDigitalGiftCard)
        writer.name("recyclingFee")
        nullablePriceResponseAdapter.toJson(writer, value_.recyclingFee)
        writer.name("isOnSale")
        nullableBooleanAdapter.toJson(writer, value_.isOnSale)
        writer.endObject()
    }

    /**
     * 54 is the exact length of the text built here: 21 + 32 + 1 characters.
     */
    override fun toString(): String =
        buildString(54) {
            append("GeneratedJsonAdapter(")
            append("OrderHistoryDetailsEntryResponse")
            append(')')
        }
}
