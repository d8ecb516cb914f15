/*
 * Converts between JSON objects and CartEntryResponse values with Moshi: fromJson reads each key
 * into a local variable, then builds the object in one step. Each key is matched by its position
 * in options and its value goes to a delegate adapter for that type; unknown keys are skipped, and
 * required properties are checked for null. A bit mask records whether textBadge and
 * bonusOptimumPoints were read. If both were, the primary constructor is called; otherwise a
 * default-arguments constructor, found by reflection and cached in constructorRef, fills in the
 * absent ones. toJson writes all seventeen properties back in a fixed order.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Delegate adapters are resolved from moshi once, when the adapter is built, so each fromJson or
 * toJson call only dispatches to them.
 */
class CartEntryResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CartEntryResponse>() {
    /**
     * The position of each name is the index selectName returns, so this list and the when
     * branches in fromJson must stay in the same order. Inserting a name shifts every later index,
     * including 13 and 14, which are tied to the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "basePrice",
        "entryNumber",
        "gift",
        "giftCardDetails",
        "giveAway",
        "isDigitalGiftCard",
        "product",
        "quantity",
        "totalColleagueDiscount",
        "sample",
        "totalOldBasePrice",
        "totalPrice",
        "pm3Text",
        "textBadge",
        "bonusOptimumPoints",
        "recyclingFee",
        "isOnSale",
    )

    /**
     * Shared by basePrice and totalPrice. nullablePriceResponseAdapter is looked up the same way
     * and differs only in its declared Kotlin type, so these two reject null in the fromJson call
     * sites.
     */
    private val priceResponseAdapter: JsonAdapter<PriceResponse> =
        moshi.adapter(PriceResponse::class.java, emptySet(), "basePrice")

    /**
     * Shared by entryNumber, quantity and totalColleagueDiscount, each of which throws if the JSON
     * value is null.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "entryNumber")

    /**
     * Shared by gift, giveAway and sample.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "gift")

    private val nullableGiftCardDetailsResponseAdapter: JsonAdapter<GiftCardDetailsResponse?> =
        moshi.adapter(GiftCardDetailsResponse::class.java, emptySet(), "giftCardDetails")

    /**
     * The boxed Boolean type allows a JSON null to come back as null; used for isDigitalGiftCard
     * and isOnSale.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDigitalGiftCard")

    private val productResponseAdapter: JsonAdapter<ProductResponse> =
        moshi.adapter(ProductResponse::class.java, emptySet(), "product")

    /**
     * Used for totalOldBasePrice and recyclingFee, which stay null when the key is absent or null.
     */
    private val nullablePriceResponseAdapter: JsonAdapter<PriceResponse?> =
        moshi.adapter(PriceResponse::class.java, emptySet(), "totalOldBasePrice")

    /**
     * Used for both pm3Text and textBadge.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "pm3Text")

    /**
     * The boxed Int type lets bonusOptimumPoints be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "bonusOptimumPoints")

    @Volatile
    private var constructorRef: Constructor<CartEntryResponse>? = null

    /**
     * Every property starts as null so that an absent key can be told apart after the loop. A
     * required property throws unexpectedNull on an explicit JSON null and missingProperty when
     * its key never appears; optional ones accept both. A key repeated in the input keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader): CartEntryResponse {
        var basePrice: PriceResponse? = null
        var entryNumber: Int? = null
        var gift: Boolean? = null
        var giftCardDetails: GiftCardDetailsResponse? = null
        var giveAway: Boolean? = null
        var isDigitalGiftCard: Boolean? = null
        var product: ProductResponse? = null
        var quantity: Int? = null
        var totalColleagueDiscount: Int? = null
        var sample: Boolean? = null
        var totalOldBasePrice: PriceResponse? = null
        var totalPrice: PriceResponse? = null
        var pm3Text: String? = null
        var textBadge: String? = null
        var bonusOptimumPoints: Int? = null
        var recyclingFee: PriceResponse? = null
        var isOnSale: Boolean? = null
        // All 32 bits start set, and a bit is cleared when its property is read. Only bit 13
        // (textBadge, 0x2000) and bit 14 (bonusOptimumPoints, 0x4000) are ever cleared, matching
        // their indices in options.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for a name not in options. Skipping the name and its
                    // whole value, nested or not, keeps the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required property fails here at once, and the error
                // names the property and the reader's path.
                0 -> basePrice =
                    priceResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "basePrice",
                        "basePrice",
                        reader
                    )
                1 -> entryNumber =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "entryNumber",
                        "entryNumber",
                        reader
                    )
                2 -> gift =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "gift",
                        "gift",
                        reader
                    )
                // No null check here: giftCardDetails may be null, and an absent key leaves it
                // null too.
                3 -> giftCardDetails = nullableGiftCardDetailsResponseAdapter.fromJson(reader)
                4 -> giveAway =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "giveAway",
                        "giveAway",
                        reader
                    )
                5 -> isDigitalGiftCard = nullableBooleanAdapter.fromJson(reader)
                6 -> product =
                    productResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "product",
                        "product",
                        reader
                    )
                7 -> quantity =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "quantity",
                        "quantity",
                        reader
                    )
                8 -> totalColleagueDiscount =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "totalColleagueDiscount",
                        "totalColleagueDiscount",
                        reader
                    )
                9 -> sample =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sample",
                        "sample",
                        reader
                    )
                10 -> totalOldBasePrice = nullablePriceResponseAdapter.fromJson(reader)
                11 -> totalPrice =
                    priceResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "totalPrice",
                        "totalPrice",
                        reader
                    )
                12 -> pm3Text = nullableStringAdapter.fromJson(reader)
                // The bit is cleared even when the value is JSON null, so an explicit null reaches
                // the constructor instead of the property's default.
                13 -> {
                    textBadge = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    // If textBadge was absent, mask0 becomes 0xFFFFBFFF after this line, so bit 13
                    // still asks for textBadge's default.
                    bonusOptimumPoints = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> recyclingFee = nullablePriceResponseAdapter.fromJson(reader)
                16 -> isOnSale = nullableBooleanAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace, so the caller's reader is positioned just past this object.
        reader.endObject()
        // Both defaulted fields were read: the primary constructor can be used directly;
        // otherwise the synthetic constructor fills in the defaults from the mask.
        return if (mask0 == 0xFFFF9FFF.toInt()) {
            // Reached when mask0 is -1 with 0x2000 and 0x4000 cleared, which is 0xFFFF9FFF. If
            // only textBadge appeared, mask0 would be 0xFFFFDFFF, so the else branch runs and
            // bonusOptimumPoints gets its default.
            CartEntryResponse(
                basePrice = basePrice ?: throw Util.missingProperty("basePrice", "basePrice", reader),
                entryNumber = entryNumber ?: throw Util.missingProperty("entryNumber", "entryNumber", reader),
                gift = gift ?: throw Util.missingProperty("gift", "gift", reader),
                giftCardDetails = giftCardDetails,
                giveAway = giveAway ?: throw Util.missingProperty("giveAway", "giveAway", reader),
                isDigitalGiftCard = isDigitalGiftCard,
                product = product ?: throw Util.missingProperty("product", "product", reader),
                quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                totalColleagueDiscount =
                    totalColleagueDiscount
                        ?: throw Util.missingProperty("totalColleagueDiscount", "totalColleagueDiscount", reader),
                sample = sample ?: throw Util.missingProperty("sample", "sample", reader),
                totalOldBasePrice = totalOldBasePrice,
                totalPrice = totalPrice ?: throw Util.missingProperty("totalPrice", "totalPrice", reader),
                pm3Text = pm3Text,
                textBadge = textBadge,
                bonusOptimumPoints = bonusOptimumPoints,
                recyclingFee = recyclingFee,
                isOnSale = isOnSale,
            )
        } else {
            // The parameter types mirror CartEntryResponse's constructor properties in order,
            // followed by the Int mask and the marker type, which is how Kotlin compiles a
            // constructor with default arguments. Changing a property's type or order requires
            // changing this list, or getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor = constructorRef
                ?: CartEntryResponse::class.java.getDeclaredConstructor(
                    PriceResponse::class.java,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    GiftCardDetailsResponse::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaObjectType,
                    ProductResponse::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    PriceResponse::class.java,
                    PriceResponse::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    PriceResponse::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // The required-property checks run on this path too, so a missing required key still
            // throws missingProperty. mask0 fills the mask slot, where set bits 13 and 14 select
            // defaults and the bits of parameters without defaults are ignored; the trailing null
            // fills the marker parameter.
            localConstructor.newInstance(
                basePrice ?: throw Util.missingProperty("basePrice", "basePrice", reader),
                entryNumber ?: throw Util.missingProperty("entryNumber", "entryNumber", reader),
                gift ?: throw Util.missingProperty("gift", "gift", reader),
                giftCardDetails,
                giveAway ?: throw Util.missingProperty("giveAway", "giveAway", reader),
                isDigitalGiftCard,
                product ?: throw Util.missingProperty("product", "product", reader),
                quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                totalColleagueDiscount
                    ?: throw Util.missingProperty("totalColleagueDiscount", "totalColleagueDiscount", reader),
                sample ?: throw Util.missingProperty("sample", "sample", reader),
                totalOldBasePrice,
                totalPrice ?: throw Util.missingProperty("totalPrice", "totalPrice", reader),
                pm3Text,
                textBadge,
                bonusOptimumPoints,
                recyclingFee,
                isOnSale,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes every property, required or not, in the same order as options. Null values go through
     * the nullable delegates, which emit JSON null or drop the name according to the writer's
     * serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: CartEntryResponse?,
    ) {
        // A null root value is rejected rather than written; wrapping this adapter with nullSafe()
        // makes it emit JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("basePrice")
        priceResponseAdapter.toJson(writer, value_.basePrice)
        writer.name("entryNumber")
        intAdapter.toJson(writer, value_.entryNumber)
        writer.name("gift")
        booleanAdapter.toJson(writer, value_.gift)
        writer.name("giftCardDetails")
        nullableGiftCardDetailsResponseAdapter.toJson(writer, value_.giftCardDetails)
        writer.name("giveAway")
        booleanAdapter.toJson(writer, value_.giveAway)
        writer.name("isDigitalGiftCard")
        nullableBooleanAdapter.toJson(writer, value_.isDigitalGiftCard)
        writer.name("product")
        productResponseAdapter.toJson(writer, value_.product)
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.name("totalColleagueDiscount")
        intAdapter.toJson(writer, value_.totalColleagueDiscount)
        writer.name("sample")
        booleanAdapter.toJson(writer, value_.sample)
        writer.name("totalOldBasePrice")
        nullablePriceResponseAdapter.toJson(writer, value_.totalOldBasePrice)
        writer.name("totalPrice")
        priceResponseAdapter.toJson(writer, value_.totalPrice)
        writer.name("pm3Text")
        nullableStringAdapter.toJson(writer, value_.pm3Text)
        writer.name("textBadge")
        nullableStringAdapter.toJson(writer, value_.textBadge)
        writer.name("bonusOptimumPoints")
        nullableIntAdapter.toJson(writer, value_.bonusOptimumPoints)
        writer.name("recyclingFee")
        nullablePriceResponseAdapter.toJson(writer, value_.recyclingFee)
        writer.name("isOnSale")
        nullableBooleanAdapter.toJson(writer, value_.isOnSale)
        writer.endObject()
    }

    /**
     * The 21 characters of "GeneratedJsonAdapter(", the 17 of "CartEntryResponse" and the closing
     * parenthesis add up to 39, so the builder never grows.
     */
    override fun toString(): String =
        buildString(39) { append("GeneratedJsonAdapter(").append("CartEntryResponse").append(')') }
}
