/*
 * Converts OrderHistoryDetailsResponse to and from JSON with Moshi's streaming reader and writer.
 * The constructor resolves one delegate adapter per distinct field type from the supplied Moshi
 * instance, and both fromJson and toJson send every field through those delegates. fromJson
 * matches each key against a fixed options table, collects values into locals, and then checks the
 * ten required fields before calling the constructor. toJson writes all 27 keys in the table's
 * order. The delegates are resolved once when the adapter is built and reused on every call.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.allelin.shoppersdrugmart.account.model.PaymentsResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OrderHistoryDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrderHistoryDetailsResponse>() {


    /**
     * selectName returns indices into this table, so the when branches in fromJson depend on this
     * exact order: inserting or reordering a name shifts every later branch. For example "code"
     * sits at index 2, so branch 2 reads it, and "hasRecyclingFee" is last at index 26.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("baseOptimumPoints", "bonusOptimumPoints", "code", "colleagueDiscountApplied", "deliveryAddress", "deliveryCost", "deliveryMode", "entries", "giftCardEntries", "lifetimeCountOfOrders", "optimumRedeemValue", "paymentInfo", "paymentMethodsInfo", "promoCode", "subTotal", "taxes", "totalActivationFee", "totalDiscounts", "totalGiftCardAmountApplied", "totalItems", "totalOptimumPoints", "totalPrice", "totalTax", "created", "statusDisplay", "status", "hasRecyclingFee")

    /**
     * Used for every optional string field (baseOptimumPoints, bonusOptimumPoints, promoCode,
     * totalOptimumPoints), not only the one named in the call.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "baseOptimumPoints")

    /**
     * Used for the required strings code, created, statusDisplay and status; the ?: throw after
     * each read in fromJson rejects a null result.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * Resolved for the primitive boolean type, unlike nullableBooleanAdapter below, which uses the
     * boxed type so hasRecyclingFee may stay null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "colleagueDiscountApplied")

    private val nullableDeliveryAddressResponseAdapter: JsonAdapter<DeliveryAddressResponse?> = moshi.adapter(DeliveryAddressResponse::class.java, emptySet(), "deliveryAddress")

    private val nullablePriceResponseAdapter: JsonAdapter<PriceResponse?> = moshi.adapter(PriceResponse::class.java, emptySet(), "deliveryCost")

    private val nullableDeliveryModeResponseAdapter: JsonAdapter<DeliveryModeResponse?> = moshi.adapter(DeliveryModeResponse::class.java, emptySet(), "deliveryMode")

    /**
     * One list adapter serves both entries and giftCardEntries, since both hold
     * OrderHistoryDetailsEntryResponse elements; the parameterized type carries the element class
     * so Moshi can pick the element adapter.
     */
    private val nullableListOfOrderHistoryDetailsEntryResponseAdapter: JsonAdapter<List<OrderHistoryDetailsEntryResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java, OrderHistoryDetailsEntryResponse::class.java), emptySet(), "entries")

    /**
     * Boxed Int so lifetimeCountOfOrders can be null; totalItems uses the primitive intAdapter
     * instead.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "lifetimeCountOfOrders")

    private val nullableOptimumRedeemValueResponseAdapter: JsonAdapter<OptimumRedeemValueResponse?> = moshi.adapter(OptimumRedeemValueResponse::class.java, emptySet(), "optimumRedeemValue")

    private val nullableOrderHistoryPaymentInformationResponseAdapter: JsonAdapter<OrderHistoryPaymentInformationResponse?> = moshi.adapter(OrderHistoryPaymentInformationResponse::class.java, emptySet(), "paymentInfo")

    private val nullablePaymentsResponseAdapter: JsonAdapter<PaymentsResponse?> = moshi.adapter(PaymentsResponse::class.java, emptySet(), "paymentMethodsInfo")

    /**
     * Resolves the same PriceResponse type as nullablePriceResponseAdapter; whether a price field
     * is required is decided only by the null checks fromJson adds after reading subTotal,
     * totalDiscounts, totalPrice and totalTax.
     */
    private val priceResponseAdapter: JsonAdapter<PriceResponse> = moshi.adapter(PriceResponse::class.java, emptySet(), "subTotal")

    private val nullableListOfTaxResponseAdapter: JsonAdapter<List<TaxResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java, TaxResponse::class.java), emptySet(), "taxes")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "totalItems")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasRecyclingFee")


    /**
     * Reads one JSON object in a single pass: each recognised key's value goes into a local, then
     * the locals are checked and passed to the constructor. A key that appears twice is read twice
     * and the later value replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader): OrderHistoryDetailsResponse {
        // Every local starts as null, meaning not seen yet; for optional fields that null is also
        // the final value when the key is absent.
        var baseOptimumPoints: String? = null
        var bonusOptimumPoints: String? = null
        var code: String? = null
        var colleagueDiscountApplied: Boolean? = null
        var deliveryAddress: DeliveryAddressResponse? = null
        var deliveryCost: PriceResponse? = null
        var deliveryMode: DeliveryModeResponse? = null
        var entries: List<OrderHistoryDetailsEntryResponse>? = null
        var giftCardEntries: List<OrderHistoryDetailsEntryResponse>? = null
        var lifetimeCountOfOrders: Int? = null
        var optimumRedeemValue: OptimumRedeemValueResponse? = null
        var paymentInfo: OrderHistoryPaymentInformationResponse? = null
        var paymentMethodsInfo: PaymentsResponse? = null
        var promoCode: String? = null
        var subTotal: PriceResponse? = null
        var taxes: List<TaxResponse>? = null
        var totalActivationFee: PriceResponse? = null
        var totalDiscounts: PriceResponse? = null
        var totalGiftCardAmountApplied: PriceResponse? = null
        var totalItems: Int? = null
        var totalOptimumPoints: String? = null
        var totalPrice: PriceResponse? = null
        var totalTax: PriceResponse? = null
        var created: String? = null
        var statusDisplay: String? = null
        var status: String? = null
        var hasRecyclingFee: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 when the key is not listed.
            when (reader.selectName(options)) {
                0 -> {
                    baseOptimumPoints = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    bonusOptimumPoints = nullableStringAdapter.fromJson(reader)
                }

                // Required fields have two separate failures: a key present with a null value
                // throws unexpectedNull here, while a key that never appears is caught after the
                // loop by missingProperty. For example {"code":null} fails on this line, and an
                // object with no code key fails when the result is built.
                2 -> {
                    code = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("code", "code", reader)
                }

                3 -> {
                    colleagueDiscountApplied = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "colleagueDiscountApplied", "colleagueDiscountApplied", reader
                            )
                }

                4 -> {
                    deliveryAddress = nullableDeliveryAddressResponseAdapter.fromJson(reader)
                }

                5 -> {
                    deliveryCost = nullablePriceResponseAdapter.fromJson(reader)
                }

                6 -> {
                    deliveryMode = nullableDeliveryModeResponseAdapter.fromJson(reader)
                }

                7 -> {
                    entries = nullableListOfOrderHistoryDetailsEntryResponseAdapter.fromJson(reader)
                }

                8 -> {
                    giftCardEntries = nullableListOfOrderHistoryDetailsEntryResponseAdapter.fromJson(reader)
                }

                9 -> {
                    lifetimeCountOfOrders = nullableIntAdapter.fromJson(reader)
                }

                10 -> {
                    optimumRedeemValue = nullableOptimumRedeemValueResponseAdapter.fromJson(reader)
                }

                11 -> {
                    paymentInfo = nullableOrderHistoryPaymentInformationResponseAdapter.fromJson(reader)
                }

                12 -> {
                    paymentMethodsInfo = nullablePaymentsResponseAdapter.fromJson(reader)
                }

                13 -> {
                    promoCode = nullableStringAdapter.fromJson(reader)
                }

                14 -> {
                    subTotal = priceResponseAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("subTotal", "subTotal", reader)
                }

                15 -> {
                    taxes = nullableListOfTaxResponseAdapter.fromJson(reader)
                }

                16 -> {
                    totalActivationFee = nullablePriceResponseAdapter.fromJson(reader)
                }

                17 -> {
                    totalDiscounts = priceResponseAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "totalDiscounts", "totalDiscounts", reader
                            )
                }

                18 -> {
                    totalGiftCardAmountApplied = nullablePriceResponseAdapter.fromJson(reader)
                }

                19 -> {
                    totalItems = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("totalItems", "totalItems", reader)
                }

                20 -> {
                    totalOptimumPoints = nullableStringAdapter.fromJson(reader)
                }

                21 -> {
                    totalPrice = priceResponseAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("totalPrice", "totalPrice", reader)
                }

                22 -> {
                    totalTax = priceResponseAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("totalTax", "totalTax", reader)
                }

                23 -> {
                    created = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("created", "created", reader)
                }

                24 -> {
                    statusDisplay = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("statusDisplay", "statusDisplay", reader)
                }

                25 -> {
                    status = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("status", "status", reader)
                }

                26 -> {
                    hasRecyclingFee = nullableBooleanAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue must follow skipName so the reader moves past both the unknown key
                    // and its whole value, however deeply nested; unknown keys are ignored rather
                    // than rejected.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is left after this object for any enclosing
        // adapter.
        reader.endObject()
        // Required fields are checked in argument order, so when several are missing the error
        // names the first in this list, for example code before subTotal. Optional fields are
        // passed through as null.
        return OrderHistoryDetailsResponse(baseOptimumPoints = baseOptimumPoints,
            bonusOptimumPoints = bonusOptimumPoints,
            code = code ?: throw Util.missingProperty("code", "code", reader),
            colleagueDiscountApplied = colleagueDiscountApplied
                    ?: throw Util.missingProperty(
                        "colleagueDiscountApplied", "colleagueDiscountApplied", reader
                    ),
            deliveryAddress = deliveryAddress,
            deliveryCost = deliveryCost,
            deliveryMode = deliveryMode,
            entries = entries,
            giftCardEntries = giftCardEntries,
            lifetimeCountOfOrders = lifetimeCountOfOrders,
            optimumRedeemValue = optimumRedeemValue,
            paymentInfo = paymentInfo,
            paymentMethodsInfo = paymentMethodsInfo,
            promoCode = promoCode,
            subTotal = subTotal ?: throw Util.missingProperty("subTotal", "subTotal", reader),
            taxes = taxes,
            totalActivationFee = totalActivationFee,
            totalDiscounts = totalDiscounts
                    ?: throw Util.missingProperty(
                        "totalDiscounts", "totalDiscounts", reader
                    ),
            totalGiftCardAmountApplied = totalGiftCardAmountApplied,
            totalItems = totalItems
                    ?: throw Util.missingProperty("totalItems", "totalItems", reader),
            totalOptimumPoints = totalOptimumPoints,
            totalPrice = totalPrice
                    ?: throw Util.missingProperty("totalPrice", "totalPrice", reader),
            totalTax = totalTax ?: throw Util.missingProperty("totalTax", "totalTax", reader),
            created = created ?: throw Util.missingProperty("created", "created", reader),
            statusDisplay = statusDisplay
                    ?: throw Util.missingProperty("statusDisplay", "statusDisplay", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            hasRecyclingFee = hasRecyclingFee)

    }


    /**
     * Writes the 27 keys in the same order as options, each through the same delegate used for
     * reading. Null optional values reach their nullable adapters as JSON null; whether the name
     * is kept then depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: OrderHistoryDetailsResponse?) {
        if (value_ == null) {
            // A null top-level value is rejected here; callers that need null output wrap this
            // adapter with nullSafe(), which handles null before delegating.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("baseOptimumPoints")
        nullableStringAdapter.toJson(writer, value_.baseOptimumPoints)
        writer.name("bonusOptimumPoints")
        nullableStringAdapter.toJson(writer, value_.bonusOptimumPoints)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("colleagueDiscountApplied")
        booleanAdapter.toJson(writer, value_.colleagueDiscountApplied)
        writer.name("deliveryAddress")
        nullableDeliveryAddressResponseAdapter.toJson(writer, value_.deliveryAddress)
        writer.name("deliveryCost")
        nullablePriceResponseAdapter.toJson(writer, value_.deliveryCost)
        writer.name("deliveryMode")
        nullableDeliveryModeResponseAdapter.toJson(writer, value_.deliveryMode)
        writer.name("entries")
        nullableListOfOrderHistoryDetailsEntryResponseAdapter.toJson(writer, value_.entries)
        writer.name("giftCardEntries")
        nullableListOfOrderHistoryDetailsEntryResponseAdapter.toJson(
            writer, value_.giftCardEntries
        )
        writer.name("lifetimeCountOfOrders")
        nullableIntAdapter.toJson(writer, value_.lifetimeCountOfOrders)
        writer.name("optimumRedeemValue")
        nullableOptimumRedeemValueResponseAdapter.toJson(writer, value_.optimumRedeemValue)
        writer.name("paymentInfo")
        nullableOrderHistoryPaymentInformationResponseAdapter.toJson(
            writer, value_.paymentInfo
        )
        writer.name("paymentMethodsInfo")
        nullablePaymentsResponseAdapter.toJson(writer, value_.paymentMethodsInfo)
        writer.name("promoCode")
        nullableStringAdapter.toJson(writer, value_.promoCode)
        writer.name("subTotal")
        // Required properties are non-null by type, so they go straight to the non-null adapters
        // without checks.
        priceResponseAdapter.toJson(writer, value_.subTotal)
        writer.name("taxes")
        nullableListOfTaxResponseAdapter.toJson(writer, value_.taxes)
        writer.name("totalActivationFee")
        nullablePriceResponseAdapter.toJson(writer, value_.totalActivationFee)
        writer.name("totalDiscounts")
        priceResponseAdapter.toJson(writer, value_.totalDiscounts)
        writer.name("totalGiftCardAmountApplied")
        nullablePriceResponseAdapter.toJson(writer, value_.totalGiftCardAmountApplied)
        writer.name("totalItems")
        intAdapter.toJson(writer, value_.totalItems)
        writer.name("totalOptimumPoints")
        nullableStringAdapter.toJson(writer, value_.totalOptimumPoints)
        writer.name("totalPrice")
        priceResponseAdapter.toJson(writer, value_.totalPrice)
        writer.name("totalTax")
        priceResponseAdapter.toJson(writer, value_.totalTax)
        writer.name("created")
        stringAdapter.toJson(writer, value_.created)
        writer.name("statusDisplay")
        stringAdapter.toJson(writer, value_.statusDisplay)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("hasRecyclingFee")
        nullableBooleanAdapter.toJson(writer, value_.hasRecyclingFee)
        writer.endObject()
    }


    /**
     * The capacity 49 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 27
     * for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return buildString(49) {
            append("GeneratedJsonAdapter(").append("OrderHistoryDetailsResponse").append(')')
        }
    }

}
