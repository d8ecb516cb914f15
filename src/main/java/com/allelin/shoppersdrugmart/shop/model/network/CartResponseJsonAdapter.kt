/*
 * Converts a cart JSON object to and from a CartResponse using Moshi. The constructor fetches one
 * delegate adapter per property type from the supplied Moshi instance, once. Reading walks the
 * object's keys and matches each against a fixed name table by position. It decodes each value
 * with the matching delegate, keeps it in a local, and after the object closes builds CartResponse
 * from those locals, throwing for any required property that never appeared. Writing emits every
 * property name in the table's order through the same delegates, and eighteen properties are
 * required while eighteen may be null or absent.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.allelin.shoppersdrugmart.account.model.PaymentInformationResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

/**
 * Instances hold only delegate adapters resolved at construction, so fromJson and toJson keep no
 * per-call state on the object; all parse state lives in fromJson's locals.
 */
public class CartResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CartResponse>() {
    /**
     * selectName returns the position of a matched key in this list, so the order here fixes the
     * branch numbers in fromJson: appliedVouchers is 0 and assortmentType is 35, 36 names in all.
     * Inserting or moving a name means renumbering every later branch, and toJson writes keys in
     * this same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appliedVouchers",
            "baseOptimumPoints", "bonusOptimumPoints", "code", "colleagueDiscountApplied",
            "outOfStockProducts", "entries", "gift", "giftWrapCost", "guid", "pcInsiderFreeShipping",
            "productDiscounts", "store", "subTotal", "totalOptimumPoints", "totalPrice", "taxes",
            "totalDiscounts", "deliveryCost", "deliveryMode", "emptyCart", "maximumNumberOfSamples",
            "numberOfSamplesSelected", "showSamples", "totalUnitCount", "paymentInfo",
            "optimumAccountInfo", "optimumRedeemValue", "giftCardEntries", "totalActivationFee",
            "payments", "totalGiftCardAmountApplied", "errors", "amountDue", "hasRecyclingFee",
            "assortmentType")

    /**
     * Delegates whose name starts with nullable may yield null, and fromJson stores their result
     * without checking; results of the others are followed by an explicit null check that throws.
     */
    private val nullableListOfAppliedVoucherResponseAdapter:
            JsonAdapter<List<AppliedVoucherResponse>?>

    /**
     * Used for the six required string properties, such as code, guid and store.
     */
    private val stringAdapter: JsonAdapter<String>

    /**
     * Primitive boolean delegate, used for the five required flags such as gift and emptyCart.
     */
    private val booleanAdapter: JsonAdapter<Boolean>

    private val nullableListOfOutOfStockProductResponseAdapter:
            JsonAdapter<List<OutOfStockProductResponse>?>

    /**
     * Shared by entries and giftCardEntries, which are both lists of CartEntryResponse.
     */
    private val nullableListOfCartEntryResponseAdapter: JsonAdapter<List<CartEntryResponse>?>

    /**
     * Shared by giftWrapCost and amountDue, both of which may stay null.
     */
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?>

    /**
     * Looked up from the same PriceResponse class as nullablePriceResponseAdapter; the two differ
     * only in whether fromJson rejects a null result. Used for productDiscounts, subTotal,
     * totalPrice and totalDiscounts.
     */
    private val priceResponseAdapter: JsonAdapter<PriceResponse>

    private val nullableListOfTaxResponseAdapter: JsonAdapter<List<TaxResponse>?>

    /**
     * Used for deliveryCost and totalActivationFee, whose null results are kept.
     */
    private val nullablePriceResponseAdapter: JsonAdapter<PriceResponse?>

    private val nullableDeliveryModeResponseAdapter: JsonAdapter<DeliveryModeResponse?>

    /**
     * Backed by the primitive int type and used for the three counts that fromJson requires.
     */
    private val intAdapter: JsonAdapter<Int>

    private val nullablePaymentInformationResponseAdapter:
            JsonAdapter<PaymentInformationResponse?>

    private val nullableOptimumAccountInfoResponseAdapter:
            JsonAdapter<OptimumAccountInfoResponse?>

    private val nullableOptimumRedeemValueResponseAdapter:
            JsonAdapter<OptimumRedeemValueResponse?>

    /**
     * Payments and TotalGiftCardAmountApplied are looked up by class like the other nested
     * objects, and their results may both be null.
     */
    private val nullablePaymentsAdapter: JsonAdapter<Payments?>

    private val nullableTotalGiftCardAmountAppliedAdapter:
            JsonAdapter<TotalGiftCardAmountApplied?>

    private val nullableListOfBeautyErrorResponseAdapter:
            JsonAdapter<List<BeautyErrorResponse>?>

    /**
     * Looked up on the boxed Boolean type, unlike booleanAdapter's primitive type, so that
     * hasRecyclingFee can be decoded as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?>

    /**
     * Same String lookup as stringAdapter; only the handling in fromJson differs, which leaves
     * assortmentType free to be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?>

    /**
     * Every delegate is resolved here once, before any call to fromJson or toJson. Each lookup
     * passes an empty annotation set, so it is unqualified, and the last argument is the property
     * name used in Moshi's error reporting.
     */
    init {
        // List<AppliedVoucherResponse> has to be built as a parameterized Type because a plain
        // class literal cannot carry its element type.
        val type = Types.newParameterizedType(List::class.java, AppliedVoucherResponse::class.java)
        val emptySet = emptySet<Annotation>()
        nullableListOfAppliedVoucherResponseAdapter = moshi.adapter(type, emptySet,
                "appliedVouchers")

        stringAdapter = moshi.adapter(String::class.java, emptySet, "baseOptimumPoints")

        // javaPrimitiveType is non-null for Boolean, so the !! cannot fail; it selects the adapter
        // for primitive boolean rather than the boxed type.
        booleanAdapter = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet,
                "colleagueDiscountApplied")

        nullableListOfOutOfStockProductResponseAdapter =
                moshi.adapter(Types.newParameterizedType(List::class.java,
                        OutOfStockProductResponse::class.java), emptySet, "outOfStockProducts")

        nullableListOfCartEntryResponseAdapter =
                moshi.adapter(Types.newParameterizedType(List::class.java,
                        CartEntryResponse::class.java), emptySet, "entries")

        nullableBigDecimalAdapter = moshi.adapter(BigDecimal::class.java, emptySet, "giftWrapCost")

        priceResponseAdapter = moshi.adapter(PriceResponse::class.java, emptySet, "productDiscounts")

        nullableListOfTaxResponseAdapter =
                moshi.adapter(Types.newParameterizedType(List::class.java,
                        TaxResponse::class.java), emptySet, "taxes")

        nullablePriceResponseAdapter = moshi.adapter(PriceResponse::class.java, emptySet,
                "deliveryCost")

        nullableDeliveryModeResponseAdapter =
                moshi.adapter(DeliveryModeResponse::class.java, emptySet, "deliveryMode")

        intAdapter = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet,
                "maximumNumberOfSamples")

        nullablePaymentInformationResponseAdapter =
                moshi.adapter(PaymentInformationResponse::class.java, emptySet, "paymentInfo")

        nullableOptimumAccountInfoResponseAdapter =
                moshi.adapter(OptimumAccountInfoResponse::class.java, emptySet,
                        "optimumAccountInfo")

        nullableOptimumRedeemValueResponseAdapter =
                moshi.adapter(OptimumRedeemValueResponse::class.java, emptySet,
                        "optimumRedeemValue")

        nullablePaymentsAdapter = moshi.adapter(Payments::class.java, emptySet, "payments")

        nullableTotalGiftCardAmountAppliedAdapter =
                moshi.adapter(TotalGiftCardAmountApplied::class.java, emptySet,
                        "totalGiftCardAmountApplied")

        nullableListOfBeautyErrorResponseAdapter =
                moshi.adapter(Types.newParameterizedType(List::class.java,
                        BeautyErrorResponse::class.java), emptySet, "errors")

        nullableBooleanAdapter = moshi.adapter(Boolean::class.javaObjectType, emptySet, "hasRecyclingFee")

        nullableStringAdapter = moshi.adapter(String::class.java, emptySet, "assortmentType")
    }


    /**
     * Collects values into nullable locals, so a local still null after the loop means its key was
     * absent, or, for optional properties, explicitly null. Example: a body with code set but no
     * guid key reads to the end of the object and then fails with missingProperty for guid, while
     * a body with "guid": null fails at once inside the loop with unexpectedNull.
     */
    override fun fromJson(reader: JsonReader): CartResponse {
        // Every property starts as null; if a key appears twice, the later value replaces the
        // earlier one.
        var appliedVouchers: List<AppliedVoucherResponse>? = null
        var baseOptimumPoints: String? = null
        var bonusOptimumPoints: String? = null
        var code: String? = null
        var colleagueDiscountApplied: Boolean? = null
        var outOfStockProducts: List<OutOfStockProductResponse>? = null
        var entries: List<CartEntryResponse>? = null
        var gift: Boolean? = null
        var giftWrapCost: BigDecimal? = null
        var guid: String? = null
        var pcInsiderFreeShipping: Boolean? = null

        var productDiscounts: PriceResponse? = null

        var store: String? = null

        var subTotal: PriceResponse? = null

        var totalOptimumPoints: String? = null

        var totalPrice: PriceResponse? = null

        var taxes: List<TaxResponse>? = null

        var totalDiscounts: PriceResponse? = null
        var deliveryCost: PriceResponse? = null
        var deliveryMode: DeliveryModeResponse? = null

        var emptyCart: Boolean? = null

        var maximumNumberOfSamples: Int? = null

        var numberOfSamplesSelected: Int? = null

        var showSamples: Boolean? = null

        var totalUnitCount: Int? = null

        var paymentInfo: PaymentInformationResponse? = null

        var optimumAccountInfo: OptimumAccountInfoResponse? = null

        var optimumRedeemValue: OptimumRedeemValueResponse? = null

        var giftCardEntries: List<CartEntryResponse>? = null
        var totalActivationFee: PriceResponse? = null
        var payments: Payments? = null
        var totalGiftCardAmountApplied: TotalGiftCardAmountApplied? = null
        var errors: List<BeautyErrorResponse>? = null
        var amountDue: BigDecimal? = null
        var hasRecyclingFee: Boolean? = null
        var assortmentType: String? = null

        // beginObject requires the next token to open an object; any other token makes the reader
        // throw before a field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers are positions in options; reordering that list without renumbering
            // here would store values into the wrong locals.
            when (reader.selectName(options)) {
                // Optional list: a JSON null or an absent key leaves appliedVouchers null, and it
                // is passed through unchanged.
                0 -> appliedVouchers = nullableListOfAppliedVoucherResponseAdapter.fromJson(reader)

                1 -> {
                    baseOptimumPoints = stringAdapter.fromJson(reader)
                    // This check fires when the key is present but its value decodes to null, and
                    // the exception names the property and carries the reader's path; an absent
                    // key is caught later by missingProperty.
                    if (baseOptimumPoints == null) throw Util.unexpectedNull("baseOptimumPoints",
                            "baseOptimumPoints", reader)
                }

                2 -> {
                    bonusOptimumPoints = stringAdapter.fromJson(reader)
                    if (bonusOptimumPoints == null) throw Util.unexpectedNull("bonusOptimumPoints",
                            "bonusOptimumPoints", reader)
                }

                3 -> {
                    code = stringAdapter.fromJson(reader)
                    if (code == null) throw Util.unexpectedNull("code", "code", reader)
                }

                4 -> {
                    colleagueDiscountApplied = booleanAdapter.fromJson(reader)
                    if (colleagueDiscountApplied == null)
                        throw Util.unexpectedNull("colleagueDiscountApplied",
                                "colleagueDiscountApplied", reader)
                }

                5 -> outOfStockProducts =
                        nullableListOfOutOfStockProductResponseAdapter.fromJson(reader)

                6 -> entries = nullableListOfCartEntryResponseAdapter.fromJson(reader)

                7 -> {
                    gift = booleanAdapter.fromJson(reader)
                    if (gift == null) throw Util.unexpectedNull("gift", "gift", reader)
                }

                8 -> giftWrapCost = nullableBigDecimalAdapter.fromJson(reader)

                9 -> {
                    guid = stringAdapter.fromJson(reader)
                    if (guid == null) throw Util.unexpectedNull("guid", "guid", reader)
                }

                10 -> {
                    pcInsiderFreeShipping = booleanAdapter.fromJson(reader)
                    if (pcInsiderFreeShipping == null) throw Util.unexpectedNull("pcInsiderFreeShipping",
                            "pcInsiderFreeShipping", reader)
                }

                11 -> {
                    // productDiscounts uses the same PriceResponse lookup as deliveryCost; its
                    // required status comes only from this check.
                    productDiscounts = priceResponseAdapter.fromJson(reader)
                    if (productDiscounts == null) throw Util.unexpectedNull("productDiscounts",
                            "productDiscounts", reader)
                }

                12 -> {
                    store = stringAdapter.fromJson(reader)
                    if (store == null) throw Util.unexpectedNull("store", "store", reader)
                }

                13 -> {
                    subTotal = priceResponseAdapter.fromJson(reader)
                    if (subTotal == null) throw Util.unexpectedNull("subTotal", "subTotal", reader)
                }

                14 -> {
                    totalOptimumPoints = stringAdapter.fromJson(reader)
                    if (totalOptimumPoints == null) throw Util.unexpectedNull("totalOptimumPoints",
                            "totalOptimumPoints", reader)
                }

                15 -> {
                    totalPrice = priceResponseAdapter.fromJson(reader)
                    if (totalPrice == null) throw Util.unexpectedNull("totalPrice", "totalPrice",
                            reader)
                }

                16 -> taxes = nullableListOfTaxResponseAdapter.fromJson(reader)

                17 -> {
                    totalDiscounts = priceResponseAdapter.fromJson(reader)
                    if (totalDiscounts == null) throw Util.unexpectedNull("totalDiscounts",
                            "totalDiscounts", reader)
                }

                // deliveryCost has no null check, so a null price is kept.
                18 -> deliveryCost = nullablePriceResponseAdapter.fromJson(reader)
                19 -> deliveryMode = nullableDeliveryModeResponseAdapter.fromJson(reader)
                20 -> {
                    emptyCart = booleanAdapter.fromJson(reader)
                    if (emptyCart == null) throw Util.unexpectedNull("emptyCart", "emptyCart",
                            reader)
                }

                21 -> {
                    // The three integer counts follow the same present-but-null check as the
                    // required strings and flags.
                    maximumNumberOfSamples = intAdapter.fromJson(reader)
                    if (maximumNumberOfSamples == null)
                        throw Util.unexpectedNull("maximumNumberOfSamples",
                                "maximumNumberOfSamples", reader)
                }

                22 -> {
                    numberOfSamplesSelected = intAdapter.fromJson(reader)
                    if (numberOfSamplesSelected == null)
                        throw Util.unexpectedNull("numberOfSamplesSelected",
                                "numberOfSamplesSelected", reader)
                }

                23 -> {
                    showSamples = booleanAdapter.fromJson(reader)
                    if (showSamples == null) throw Util.unexpectedNull("showSamples",
                            "showSamples", reader)
                }

                24 -> {
                    totalUnitCount = intAdapter.fromJson(reader)
                    if (totalUnitCount == null) throw Util.unexpectedNull("totalUnitCount",
                            "totalUnitCount", reader)
                }

                25 -> paymentInfo = nullablePaymentInformationResponseAdapter.fromJson(reader)
                26 -> optimumAccountInfo =
                        nullableOptimumAccountInfoResponseAdapter.fromJson(reader)

                27 -> optimumRedeemValue =
                        nullableOptimumRedeemValueResponseAdapter.fromJson(reader)

                // giftCardEntries reuses the entries delegate, so both lists are decoded with the
                // same CartEntryResponse element adapter.
                28 -> giftCardEntries = nullableListOfCartEntryResponseAdapter.fromJson(reader)
                29 -> totalActivationFee = nullablePriceResponseAdapter.fromJson(reader)
                30 -> payments = nullablePaymentsAdapter.fromJson(reader)
                31 -> totalGiftCardAmountApplied =
                        nullableTotalGiftCardAmountAppliedAdapter.fromJson(reader)

                32 -> errors = nullableListOfBeautyErrorResponseAdapter.fromJson(reader)
                // amountDue shares giftWrapCost's BigDecimal delegate and may remain null.
                33 -> amountDue = nullableBigDecimalAdapter.fromJson(reader)
                34 -> hasRecyclingFee = nullableBooleanAdapter.fromJson(reader)
                35 -> assortmentType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so skipName must run before
                    // skipValue discards that key's value, whatever its shape; unknown keys
                    // therefore never cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs after the loop so that the reader is left past this object for whatever
        // reads next; the required-property checks happen only after it.
        reader.endObject()
        // Arguments are positional and must keep CartResponse's constructor order. Each required
        // value uses an elvis throw, which can fire only when its key never appeared, since a
        // present null already threw in the loop. The checks run top to bottom, so the first
        // absent required property in this list is the one reported.
        return CartResponse(
                appliedVouchers,
                baseOptimumPoints ?: throw Util.missingProperty("baseOptimumPoints",
                        "baseOptimumPoints", reader),
                bonusOptimumPoints ?: throw Util.missingProperty("bonusOptimumPoints",
                        "bonusOptimumPoints", reader),
                code ?: throw Util.missingProperty("code",
                        "code", reader),
                colleagueDiscountApplied ?: throw Util.missingProperty("colleagueDiscountApplied",
                        "colleagueDiscountApplied", reader),
                outOfStockProducts,
                entries,
                gift ?: throw Util.missingProperty("gift", "gift", reader),
                giftWrapCost,
                guid ?: throw Util.missingProperty("guid", "guid", reader),
                pcInsiderFreeShipping
                        ?: throw Util.missingProperty("pcInsiderFreeShipping", "pcInsiderFreeShipping", reader),
                productDiscounts ?: throw Util.missingProperty("productDiscounts",
                        "productDiscounts", reader),
                store ?: throw Util.missingProperty("store", "store", reader),
                subTotal ?: throw Util.missingProperty("subTotal", "subTotal", reader),
                totalOptimumPoints ?: throw Util.missingProperty("totalOptimumPoints",
                        "totalOptimumPoints", reader),
                totalPrice ?: throw Util.missingProperty("totalPrice", "totalPrice", reader),
                taxes,
                totalDiscounts ?: throw Util.missingProperty("totalDiscounts", "totalDiscounts",
                        reader),
                deliveryCost,
                deliveryMode,
                emptyCart ?: throw Util.missingProperty("emptyCart", "emptyCart", reader),
                maximumNumberOfSamples ?: throw Util.missingProperty("maximumNumberOfSamples",
                        "maximumNumberOfSamples", reader),
                numberOfSamplesSelected ?: throw Util.missingProperty("numberOfSamplesSelected",
                        "numberOfSamplesSelected", reader),
                showSamples ?: throw Util.missingProperty("showSamples", "showSamples", reader),
                totalUnitCount ?: throw Util.missingProperty("totalUnitCount", "totalUnitCount",
                        reader),
                paymentInfo,
                optimumAccountInfo,
                optimumRedeemValue,
                giftCardEntries,
                totalActivationFee,
                payments,
                totalGiftCardAmountApplied,
                errors,
                amountDue,
                hasRecyclingFee,
                assortmentType
        )
    }


    /**
     * Writes one JSON object whose keys follow the options order, passing each value through the
     * delegate that fromJson uses for that key, so output read back by fromJson lands in the same
     * properties. A null value is rejected with the exception below; callers that need to write
     * null wrap this adapter in nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: CartResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each writer.name call must come before its value; the name and the delegate's toJson
        // call together form one key/value pair.
        writer.beginObject()
        writer.name("appliedVouchers")
        nullableListOfAppliedVoucherResponseAdapter.toJson(writer, value.appliedVouchers)

        writer.name("baseOptimumPoints")
        stringAdapter.toJson(writer, value.baseOptimumPoints)

        writer.name("bonusOptimumPoints")
        stringAdapter.toJson(writer, value.bonusOptimumPoints)

        writer.name("code")
        stringAdapter.toJson(writer, value.code)

        writer.name("colleagueDiscountApplied")
        booleanAdapter.toJson(writer, value.colleagueDiscountApplied)

        writer.name("outOfStockProducts")
        nullableListOfOutOfStockProductResponseAdapter.toJson(writer, value.outOfStockProducts)

        writer.name("entries")
        nullableListOfCartEntryResponseAdapter.toJson(writer, value.entries)

        writer.name("gift")
        booleanAdapter.toJson(writer, value.gift)

        writer.name("giftWrapCost")
        nullableBigDecimalAdapter.toJson(writer, value.giftWrapCost)

        writer.name("guid")
        stringAdapter.toJson(writer, value.guid)
        writer.name("pcInsiderFreeShipping")
        booleanAdapter.toJson(writer, value.pcInsiderFreeShipping)
        writer.name("productDiscounts")
        priceResponseAdapter.toJson(writer, value.productDiscounts)
        writer.name("store")
        stringAdapter.toJson(writer, value.store)
        writer.name("subTotal")
        priceResponseAdapter.toJson(writer, value.subTotal)
        writer.name("totalOptimumPoints")
        stringAdapter.toJson(writer, value.totalOptimumPoints)
        writer.name("totalPrice")
        priceResponseAdapter.toJson(writer, value.totalPrice)
        writer.name("taxes")
        nullableListOfTaxResponseAdapter.toJson(writer, value.taxes)
        writer.name("totalDiscounts")
        priceResponseAdapter.toJson(writer, value.totalDiscounts)
        // Optional properties go to delegates typed to accept null, so a null deliveryCost is
        // handed to the delegate rather than skipped here.
        writer.name("deliveryCost")
        nullablePriceResponseAdapter.toJson(writer, value.deliveryCost)
        writer.name("deliveryMode")
        nullableDeliveryModeResponseAdapter.toJson(writer, value.deliveryMode)
        writer.name("emptyCart")
        booleanAdapter.toJson(writer, value.emptyCart)
        writer.name("maximumNumberOfSamples")
        intAdapter.toJson(writer, value.maximumNumberOfSamples)
        writer.name("numberOfSamplesSelected")
        intAdapter.toJson(writer, value.numberOfSamplesSelected)
        writer.name("showSamples")
        booleanAdapter.toJson(writer, value.showSamples)
        writer.name("totalUnitCount")
        intAdapter.toJson(writer, value.totalUnitCount)
        writer.name("paymentInfo")
        nullablePaymentInformationResponseAdapter.toJson(writer, value.paymentInfo)
        writer.name("optimumAccountInfo")
        nullableOptimumAccountInfoResponseAdapter.toJson(writer, value.optimumAccountInfo)
        writer.name("optimumRedeemValue")
        nullableOptimumRedeemValueResponseAdapter.toJson(writer, value.optimumRedeemValue)
        writer.name("giftCardEntries")
        nullableListOfCartEntryResponseAdapter.toJson(writer, value.giftCardEntries)
        writer.name("totalActivationFee")
        nullablePriceResponseAdapter.toJson(writer, value.totalActivationFee)
        writer.name("payments")
        nullablePaymentsAdapter.toJson(writer, value.payments)
        writer.name("totalGiftCardAmountApplied")
        nullableTotalGiftCardAmountAppliedAdapter.toJson(writer, value.totalGiftCardAmountApplied)
        writer.name("errors")
        nullableListOfBeautyErrorResponseAdapter.toJson(writer, value.errors)
        writer.name("amountDue")
        nullableBigDecimalAdapter.toJson(writer, value.amountDue)
        writer.name("hasRecyclingFee")
        nullableBooleanAdapter.toJson(writer, value.hasRecyclingFee)
        writer.name("assortmentType")
        nullableStringAdapter.toJson(writer, value.assortmentType)
        // endObject closes the object opened at the start; leaving it out would leave the written
        // document unclosed.
        writer.endObject()
    }


    /**
     * Returns a fixed label; the capacity 34 passed to buildString equals the label's length, 20
     * characters plus 14 for the bracketed class name.
     */
    override fun toString(): String {
        return buildString(34) { append("GeneratedJsonAdapter(CartResponse)") }
    }
}
