/*
 * Converts BeautyProductResponse objects to and from JSON with Moshi, using one child adapter per
 * property type, each resolved once when the adapter is built. fromJson walks the object's keys
 * and matches each one to an index in the options table. It reads the value with the child adapter
 * for that index, then records in two bit masks which defaulted constructor parameters the JSON
 * supplied. If the JSON supplied all five defaulted parameters, it calls the constructor directly;
 * otherwise it calls the default-argument constructor by reflection and caches it in
 * constructorRef after the first lookup. toJson writes every property back under the same names in
 * declaration order.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.allelin.shoppersdrugmart.shop.model.app.PriceRange
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Takes the Moshi instance only to resolve the child adapters in the field initialisers below; no
 * reference to it is kept afterwards.
 */
class BeautyProductResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BeautyProductResponse>() {

    /**
     * Each name's position is the index that selectName returns, and fromJson's when branches and
     * mask bit numbers both depend on it. The order also matches the constructor's parameter
     * order, so inserting, removing or reordering a name shifts every later branch and bit. For
     * example, "selverelEnabled" sits at index 38, which is also its parameter index, and that is
     * why it clears bit 38 - 32 = 6 of mask1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "averageRating", "badges", "baseOptimumPoints", "baseProduct", "bonusOptimumPoints", "brandCode", "brandName",
        "code", "description", "editorialColor", "howToApply", "images", "ingredients", "isFavouriteProduct",
        "manufacturer", "maxOrderQuantity", "name", "normalizedColor", "price", "purchasable",
        "redemptionInstructions", "sample", "specialPrice", "stock", "swatchColor", "termsAndConditions", "url",
        "variantOptions", "isLuxury", "isDermSkincare", "isScheduleThree", "featuresBenefit", "giftWithPurchaseLabel",
        "bonusOptimumPointsText", "optimumPromoText", "pm3PromoLabel", "pm3PromoDescription", "pwpThresholdPrice",
        "selverelEnabled", "potentialPromotions", "optimumPromotions", "reviewCount", "productType", "priceRange",
        "holidayGiftValue"
    )

    /**
     * Adapters are shared by type, not by property, and the trailing name is only the first
     * property that uses each one. This primitive float adapter serves averageRating alone.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.javaPrimitiveType!!, emptySet(), "averageRating"
    )
    /**
     * badges may be null, so its read is not followed by a null check.
     */
    private val nullableListOfBadgeResponseAdapter: JsonAdapter<List<BadgeResponse>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, BadgeResponse::class.java), emptySet(), "badges"
    )
    /**
     * Shared by baseOptimumPoints, bonusOptimumPoints and maxOrderQuantity, which are all non-null
     * and each null-checked after reading.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(), "baseOptimumPoints"
    )
    /**
     * Shared by the non-null strings baseProduct, code and name; each read is followed by an
     * unexpectedNull check.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "baseProduct"
    )
    /**
     * Serves every optional string property, from brandCode through productType, so its reads need
     * no null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "brandCode"
    )
    /**
     * images must be present and non-null; this type has no nullable variant here.
     */
    private val listOfImageResponseAdapter: JsonAdapter<List<ImageResponse>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ImageResponse::class.java), emptySet(), "images"
    )
    /**
     * Shared by isFavouriteProduct, purchasable, sample, isScheduleThree and selverelEnabled, each
     * of which rejects a JSON null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!, emptySet(), "isFavouriteProduct"
    )
    /**
     * Resolves the same class as the nullable adapter below but is used only for price, whose
     * reads are null-checked.
     */
    private val priceResponseAdapter: JsonAdapter<PriceResponse> = moshi.adapter(
        PriceResponse::class.java, emptySet(), "price"
    )
    /**
     * Used for specialPrice and pwpThresholdPrice, which both accept null.
     */
    private val nullablePriceResponseAdapter: JsonAdapter<PriceResponse?> = moshi.adapter(
        PriceResponse::class.java, emptySet(), "specialPrice"
    )
    /**
     * Used only for stock, which is required and null-checked.
     */
    private val stockResponseAdapter: JsonAdapter<StockResponse> = moshi.adapter(
        StockResponse::class.java, emptySet(), "stock"
    )
    /**
     * variantOptions accepts null and has no mask bit, so it is simply stored.
     */
    private val nullableListOfVariantOptionResponseAdapter: JsonAdapter<List<VariantOptionResponse>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, VariantOptionResponse::class.java), emptySet(), "variantOptions"
    )
    /**
     * javaObjectType requests the boxed Boolean, so a JSON null can reach isLuxury and
     * isDermSkincare.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "isLuxury"
    )
    /**
     * potentialPromotions accepts null and has no default.
     */
    private val nullableListOfPotentialPromotionsResponseAdapter: JsonAdapter<List<PotentialPromotionsResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PotentialPromotionsResponse::class.java), emptySet(),
            "potentialPromotions"
        )
    /**
     * optimumPromotions accepts null and has no default.
     */
    private val nullableListOfOptimumPromotionsResponseAdapter: JsonAdapter<List<OptimumPromotionsResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, OptimumPromotionsResponse::class.java), emptySet(),
            "optimumPromotions"
        )
    /**
     * Boxed Int shared by reviewCount and holidayGiftValue; only holidayGiftValue also clears a
     * mask bit.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "reviewCount"
    )
    /**
     * PriceRange comes from the app model package, not the network one, but it is read and written
     * the same way.
     */
    private val nullablePriceRangeAdapter: JsonAdapter<PriceRange?> = moshi.adapter(
        PriceRange::class.java, emptySet(), "priceRange"
    )

    @Volatile
    private var constructorRef: Constructor<BeautyProductResponse>? = null

    /**
     * Reads one JSON object. A required property fails with unexpectedNull when the JSON holds
     * null and with missingProperty when its key is absent. Unknown keys are skipped, and a
     * repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): BeautyProductResponse {
        // Throws if the next token is not the start of an object.
        reader.beginObject()
        // When the key is absent this starting value is discarded, because its mask bit stays set
        // and the constructor then uses the declared default.
        var averageRating: Float? = 0.0f
        // Most other locals start as null, which is how the final checks tell an absent key from
        // one that was read.
        var isLuxury: Boolean? = null
        var isDermSkincare: Boolean? = null
        var selverelEnabled: Boolean? = false
        var badges: List<BadgeResponse>? = null
        var baseOptimumPoints: Int? = null
        var baseProduct: String? = null
        var bonusOptimumPoints: Int? = null
        var brandCode: String? = null
        var brandName: String? = null
        var code: String? = null
        var description: String? = null
        var editorialColor: String? = null
        var howToApply: String? = null
        var images: List<ImageResponse>? = null
        var ingredients: String? = null
        var isFavouriteProduct: Boolean? = null
        var isScheduleThree: Boolean? = null
        var manufacturer: String? = null
        var maxOrderQuantity: Int? = null
        var name: String? = null
        var normalizedColor: String? = null
        var price: PriceResponse? = null
        var purchasable: Boolean? = null
        var redemptionInstructions: String? = null
        var sample: Boolean? = null
        var specialPrice: PriceResponse? = null
        var stock: StockResponse? = null
        var swatchColor: String? = null
        var termsAndConditions: String? = null
        var url: String? = null
        var variantOptions: List<VariantOptionResponse>? = null
        var featuresBenefit: String? = null
        var giftWithPurchaseLabel: String? = null
        var bonusOptimumPointsText: String? = null
        var optimumPromoText: String? = null
        var pm3PromoLabel: String? = null
        var pm3PromoDescription: String? = null
        var pwpThresholdPrice: PriceResponse? = null
        var potentialPromotions: List<PotentialPromotionsResponse>? = null
        var optimumPromotions: List<OptimumPromotionsResponse>? = null
        var reviewCount: Int? = null
        var productType: String? = null
        var priceRange: PriceRange? = null
        var holidayGiftValue: Int? = null
        // Cleared bits mark parameters with defaults that were read from the JSON
        var mask0 = -1
        // Two masks are needed because the constructor has 45 parameters and an int holds 32 bits:
        // mask0 covers parameters 0 to 31 and mask1 covers 32 to 44.
        var mask1 = -1
        // The order of keys in the JSON does not matter, because each value is routed by name.
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the name is not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value are consumed, so the next iteration starts at
                    // the following key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    averageRating = floatAdapter.fromJson(reader)
                    // A JSON null is rejected here, so bit 0 is cleared only after a real number
                    // has been read.
                    if (averageRating == null) {
                        throw Util.unexpectedNull("averageRating", "averageRating", reader)
                    }
                    // averageRating is parameter 0, so clearing bit 0 turns 0xFFFFFFFF into
                    // 0xFFFFFFFE.
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    // Accepts null and has no default, so no check and no mask bit follow.
                    badges = nullableListOfBadgeResponseAdapter.fromJson(reader)
                }

                2 -> {
                    baseOptimumPoints = intAdapter.fromJson(reader)
                    // An explicit null fails immediately; an absent key is caught later by
                    // missingProperty when the result is built.
                    if (baseOptimumPoints == null) {
                        throw Util.unexpectedNull("baseOptimumPoints", "baseOptimumPoints", reader)
                    }
                }

                3 -> {
                    baseProduct = stringAdapter.fromJson(reader)
                    if (baseProduct == null) {
                        throw Util.unexpectedNull("baseProduct", "baseProduct", reader)
                    }
                }

                4 -> {
                    bonusOptimumPoints = intAdapter.fromJson(reader)
                    if (bonusOptimumPoints == null) {
                        throw Util.unexpectedNull("bonusOptimumPoints", "bonusOptimumPoints", reader)
                    }
                }

                5 -> {
                    // Optional strings like this one are stored as read, null included.
                    brandCode = nullableStringAdapter.fromJson(reader)
                }

                6 -> {
                    brandName = nullableStringAdapter.fromJson(reader)
                }

                7 -> {
                    code = stringAdapter.fromJson(reader)
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }

                8 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }

                9 -> {
                    editorialColor = nullableStringAdapter.fromJson(reader)
                }

                10 -> {
                    howToApply = nullableStringAdapter.fromJson(reader)
                }

                11 -> {
                    // images must be non-null, so a JSON null fails here rather than producing an
                    // empty list.
                    images = listOfImageResponseAdapter.fromJson(reader)
                    if (images == null) {
                        throw Util.unexpectedNull("images", "images", reader)
                    }
                }

                12 -> {
                    ingredients = nullableStringAdapter.fromJson(reader)
                }

                13 -> {
                    // This and the other required Booleans have no default, so they clear no mask
                    // bit.
                    isFavouriteProduct = booleanAdapter.fromJson(reader)
                    if (isFavouriteProduct == null) {
                        throw Util.unexpectedNull("isFavouriteProduct", "isFavouriteProduct", reader)
                    }
                }

                14 -> {
                    manufacturer = nullableStringAdapter.fromJson(reader)
                }

                15 -> {
                    maxOrderQuantity = intAdapter.fromJson(reader)
                    if (maxOrderQuantity == null) {
                        throw Util.unexpectedNull("maxOrderQuantity", "maxOrderQuantity", reader)
                    }
                }

                16 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }

                17 -> {
                    normalizedColor = nullableStringAdapter.fromJson(reader)
                }

                18 -> {
                    // price uses the non-null PriceResponse adapter, unlike specialPrice and
                    // pwpThresholdPrice.
                    price = priceResponseAdapter.fromJson(reader)
                    if (price == null) {
                        throw Util.unexpectedNull("price", "price", reader)
                    }
                }

                19 -> {
                    purchasable = booleanAdapter.fromJson(reader)
                    if (purchasable == null) {
                        throw Util.unexpectedNull("purchasable", "purchasable", reader)
                    }
                }

                20 -> {
                    redemptionInstructions = nullableStringAdapter.fromJson(reader)
                }

                21 -> {
                    sample = booleanAdapter.fromJson(reader)
                    if (sample == null) {
                        throw Util.unexpectedNull("sample", "sample", reader)
                    }
                }

                22 -> {
                    // Nullable with no default, so a JSON null is stored as is.
                    specialPrice = nullablePriceResponseAdapter.fromJson(reader)
                }

                23 -> {
                    // stock is required; an absent key is reported by missingProperty when the
                    // result is built.
                    stock = stockResponseAdapter.fromJson(reader)
                    if (stock == null) {
                        throw Util.unexpectedNull("stock", "stock", reader)
                    }
                }

                24 -> {
                    swatchColor = nullableStringAdapter.fromJson(reader)
                }

                25 -> {
                    termsAndConditions = nullableStringAdapter.fromJson(reader)
                }

                26 -> {
                    url = nullableStringAdapter.fromJson(reader)
                }

                27 -> {
                    variantOptions = nullableListOfVariantOptionResponseAdapter.fromJson(reader)
                }

                28 -> {
                    isLuxury = nullableBooleanAdapter.fromJson(reader)
                    // isLuxury is parameter 28, and 268435456 is 2^28. The bit is cleared even
                    // when the value read is null, so an explicit null replaces the default
                    // instead of falling back to it.
                    mask0 = mask0 and 268435456.inv()
                }

                29 -> {
                    isDermSkincare = nullableBooleanAdapter.fromJson(reader)
                    // Parameter 29, and 536870912 is 2^29. As with isLuxury, an explicit null
                    // overrides the default.
                    mask0 = mask0 and 536870912.inv()
                }

                30 -> {
                    // Unlike its neighbours at 28 and 29, isScheduleThree is required and has no
                    // default, so it clears no mask bit.
                    isScheduleThree = booleanAdapter.fromJson(reader)
                    if (isScheduleThree == null) {
                        throw Util.unexpectedNull("isScheduleThree", "isScheduleThree", reader)
                    }
                }

                31 -> {
                    featuresBenefit = nullableStringAdapter.fromJson(reader)
                }

                32 -> {
                    giftWithPurchaseLabel = nullableStringAdapter.fromJson(reader)
                }

                33 -> {
                    bonusOptimumPointsText = nullableStringAdapter.fromJson(reader)
                }

                34 -> {
                    optimumPromoText = nullableStringAdapter.fromJson(reader)
                }

                35 -> {
                    pm3PromoLabel = nullableStringAdapter.fromJson(reader)
                }

                36 -> {
                    pm3PromoDescription = nullableStringAdapter.fromJson(reader)
                }

                37 -> {
                    pwpThresholdPrice = nullablePriceResponseAdapter.fromJson(reader)
                }

                38 -> {
                    // selverelEnabled is the only Boolean that is both non-null and defaulted, so
                    // it is null-checked and also clears a mask bit.
                    selverelEnabled = booleanAdapter.fromJson(reader)
                    if (selverelEnabled == null) {
                        throw Util.unexpectedNull("selverelEnabled", "selverelEnabled", reader)
                    }
                    // selverelEnabled is parameter 38, bit 38 - 32 = 6 of mask1, value 64.
                    mask1 = mask1 and 64.inv()
                }

                39 -> {
                    // Nullable list with no default; it is stored as read.
                    potentialPromotions = nullableListOfPotentialPromotionsResponseAdapter.fromJson(reader)
                }

                40 -> {
                    optimumPromotions = nullableListOfOptimumPromotionsResponseAdapter.fromJson(reader)
                }

                41 -> {
                    // reviewCount shares its adapter with holidayGiftValue but has no default, so
                    // no mask bit is cleared.
                    reviewCount = nullableIntAdapter.fromJson(reader)
                }

                42 -> {
                    productType = nullableStringAdapter.fromJson(reader)
                }

                43 -> {
                    priceRange = nullablePriceRangeAdapter.fromJson(reader)
                }

                44 -> {
                    // holidayGiftValue is parameter 44: 44 - 32 = 12, and 2^12 = 4096. The bit is
                    // cleared even for null, as with isLuxury.
                    holidayGiftValue = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 4096.inv()
                }
            }
        }
        // Consumes the closing brace, leaving the reader after this object for whatever reads
        // next.
        reader.endObject()
        // The expected values are -1 with exactly the five defaulted bits cleared: 0xcfff_fffe
        // lacks bits 0, 28 and 29, and 0xffff_efbf lacks bits 6 and 12. For example, JSON without
        // holidayGiftValue leaves bit 12 set, so mask1 stays 0xffff_ffbf and the reflective branch
        // runs.
        if (mask0 == 0xcfff_fffe.toInt() && mask1 == 0xffff_efbf.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return BeautyProductResponse(
                averageRating = averageRating!!,
                badges = badges,
                baseOptimumPoints = baseOptimumPoints
                    ?: throw Util.missingProperty("baseOptimumPoints", "baseOptimumPoints", reader),
                baseProduct = baseProduct ?: throw Util.missingProperty("baseProduct", "baseProduct", reader),
                bonusOptimumPoints = bonusOptimumPoints
                    ?: throw Util.missingProperty("bonusOptimumPoints", "bonusOptimumPoints", reader),
                brandCode = brandCode,
                brandName = brandName,
                code = code ?: throw Util.missingProperty("code", "code", reader),
                description = description,
                editorialColor = editorialColor,
                howToApply = howToApply,
                images = images ?: throw Util.missingProperty("images", "images", reader),
                ingredients = ingredients,
                isFavouriteProduct = isFavouriteProduct
                    ?: throw Util.missingProperty("isFavouriteProduct", "isFavouriteProduct", reader),
                manufacturer = manufacturer,
                maxOrderQuantity = maxOrderQuantity
                    ?: throw Util.missingProperty("maxOrderQuantity", "maxOrderQuantity", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                normalizedColor = normalizedColor,
                price = price ?: throw Util.missingProperty("price", "price", reader),
                purchasable = purchasable ?: throw Util.missingProperty("purchasable", "purchasable", reader),
                redemptionInstructions = redemptionInstructions,
                sample = sample ?: throw Util.missingProperty("sample", "sample", reader),
                specialPrice = specialPrice,
                stock = stock ?: throw Util.missingProperty("stock", "stock", reader),
                swatchColor = swatchColor,
                termsAndConditions = termsAndConditions,
                url = url,
                variantOptions = variantOptions,
                isLuxury = isLuxury,
                isDermSkincare = isDermSkincare,
                isScheduleThree = isScheduleThree
                    ?: throw Util.missingProperty("isScheduleThree", "isScheduleThree", reader),
                featuresBenefit = featuresBenefit,
                giftWithPurchaseLabel = giftWithPurchaseLabel,
                bonusOptimumPointsText = bonusOptimumPointsText,
                optimumPromoText = optimumPromoText,
                pm3PromoLabel = pm3PromoLabel,
                pm3PromoDescription = pm3PromoDescription,
                pwpThresholdPrice = pwpThresholdPrice,
                selverelEnabled = selverelEnabled!!,
                potentialPromotions = potentialPromotions,
                optimumPromotions = optimumPromotions,
                reviewCount = reviewCount,
                productType = productType,
                priceRange = priceRange,
                holidayGiftValue = holidayGiftValue,
            )
        } else {
            // Copies the volatile field into a local, so the field is read once and the rest of
            // the branch uses a stable reference.
            @Suppress("UNCHECKED_CAST")
            var constructorRef = this.constructorRef
            // Only the first call that needs defaults pays for the reflective lookup.
            if (constructorRef == null) {
                // These types must match the constructor Kotlin provides for default arguments, in
                // order. Nullable Int and Boolean parameters are boxed javaObjectType, non-null
                // ones are primitives, and generic lists erase to List. The two trailing primitive
                // ints are the masks, followed by the marker type. Adding or retyping a property
                // means editing this list, or getDeclaredConstructor throws NoSuchMethodException.
                constructorRef = BeautyProductResponse::class.java.getDeclaredConstructor(
                    Float::class.javaPrimitiveType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    PriceResponse::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    PriceResponse::class.java,
                    StockResponse::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    PriceResponse::class.java,
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    List::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    PriceRange::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // Stored only after a successful lookup, so a failed lookup throws on every call
                // and is never cached.
                this.constructorRef = constructorRef
            }
            // Arguments follow declaration order, then mask0, mask1 and null for the marker.
            // Required properties are still checked here, because this path is taken whenever a
            // defaulted property is missing, regardless of the others. averageRating and
            // selverelEnabled are never null here, because of their placeholder starting values.
            return constructorRef.newInstance(
                averageRating,
                badges,
                baseOptimumPoints ?: throw Util.missingProperty("baseOptimumPoints", "baseOptimumPoints", reader),
                baseProduct ?: throw Util.missingProperty("baseProduct", "baseProduct", reader),
                bonusOptimumPoints ?: throw Util.missingProperty("bonusOptimumPoints", "bonusOptimumPoints", reader),
                brandCode,
                brandName,
                code ?: throw Util.missingProperty("code", "code", reader),
                description,
                editorialColor,
                howToApply,
                images ?: throw Util.missingProperty("images", "images", reader),
                ingredients,
                isFavouriteProduct
                    ?: throw Util.missingProperty("isFavouriteProduct", "isFavouriteProduct", reader),
                manufacturer,
                maxOrderQuantity
                    ?: throw Util.missingProperty("maxOrderQuantity", "maxOrderQuantity", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                normalizedColor,
                price ?: throw Util.missingProperty("price", "price", reader),
                purchasable ?: throw Util.missingProperty("purchasable", "purchasable", reader),
                redemptionInstructions,
                sample ?: throw Util.missingProperty("sample", "sample", reader),
                specialPrice,
                stock ?: throw Util.missingProperty("stock", "stock", reader),
                swatchColor,
                termsAndConditions,
                url,
                variantOptions,
                isLuxury,
                isDermSkincare,
                isScheduleThree
                    ?: throw Util.missingProperty("isScheduleThree", "isScheduleThree", reader),
                featuresBenefit,
                giftWithPurchaseLabel,
                bonusOptimumPointsText,
                optimumPromoText,
                pm3PromoLabel,
                pm3PromoDescription,
                pwpThresholdPrice,
                selverelEnabled,
                potentialPromotions,
                optimumPromotions,
                reviewCount,
                productType,
                priceRange,
                holidayGiftValue,
                mask0,
                mask1,
                null,
            )
        }
    }

    /**
     * Writes every property in declaration order with the same child adapters that fromJson uses.
     * Null values of nullable properties are passed to their adapters, and whether the name then
     * appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: BeautyProductResponse?) {
        // Only the object as a whole is refused when null; its nullable properties are handled by
        // their own adapters.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name must match its entry in options exactly, or fromJson would skip the value as
        // an unknown key when reading it back.
        writer.name("averageRating")
        // Written as a plain float, whether the value came from JSON or from the constructor
        // default.
        floatAdapter.toJson(writer, value_.averageRating)
        writer.name("badges")
        nullableListOfBadgeResponseAdapter.toJson(writer, value_.badges)
        writer.name("baseOptimumPoints")
        intAdapter.toJson(writer, value_.baseOptimumPoints)
        writer.name("baseProduct")
        stringAdapter.toJson(writer, value_.baseProduct)
        writer.name("bonusOptimumPoints")
        intAdapter.toJson(writer, value_.bonusOptimumPoints)
        writer.name("brandCode")
        nullableStringAdapter.toJson(writer, value_.brandCode)
        writer.name("brandName")
        nullableStringAdapter.toJson(writer, value_.brandName)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("editorialColor")
        nullableStringAdapter.toJson(writer, value_.editorialColor)
        writer.name("howToApply")
        nullableStringAdapter.toJson(writer, value_.howToApply)
        writer.name("images")
        listOfImageResponseAdapter.toJson(writer, value_.images)
        writer.name("ingredients")
        nullableStringAdapter.toJson(writer, value_.ingredients)
        writer.name("isFavouriteProduct")
        // Required Booleans go through the primitive adapter, because the property itself cannot
        // be null.
        booleanAdapter.toJson(writer, value_.isFavouriteProduct)
        writer.name("manufacturer")
        nullableStringAdapter.toJson(writer, value_.manufacturer)
        writer.name("maxOrderQuantity")
        intAdapter.toJson(writer, value_.maxOrderQuantity)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("normalizedColor")
        nullableStringAdapter.toJson(writer, value_.normalizedColor)
        writer.name("price")
        priceResponseAdapter.toJson(writer, value_.price)
        writer.name("purchasable")
        booleanAdapter.toJson(writer, value_.purchasable)
        writer.name("redemptionInstructions")
        nullableStringAdapter.toJson(writer, value_.redemptionInstructions)
        writer.name("sample")
        booleanAdapter.toJson(writer, value_.sample)
        writer.name("specialPrice")
        nullablePriceResponseAdapter.toJson(writer, value_.specialPrice)
        writer.name("stock")
        stockResponseAdapter.toJson(writer, value_.stock)
        writer.name("swatchColor")
        nullableStringAdapter.toJson(writer, value_.swatchColor)
        writer.name("termsAndConditions")
        nullableStringAdapter.toJson(writer, value_.termsAndConditions)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("variantOptions")
        nullableListOfVariantOptionResponseAdapter.toJson(writer, value_.variantOptions)
        writer.name("isLuxury")
        // Optional Booleans use the boxed adapter, so a null value reaches the writer as null
        // rather than false.
        nullableBooleanAdapter.toJson(writer, value_.isLuxury)
        writer.name("isDermSkincare")
        nullableBooleanAdapter.toJson(writer, value_.isDermSkincare)
        writer.name("isScheduleThree")
        booleanAdapter.toJson(writer, value_.isScheduleThree)
        writer.name("featuresBenefit")
        nullableStringAdapter.toJson(writer, value_.featuresBenefit)
        writer.name("giftWithPurchaseLabel")
        nullableStringAdapter.toJson(writer, value_.giftWithPurchaseLabel)
        writer.name("bonusOptimumPointsText")
        nullableStringAdapter.toJson(writer, value_.bonusOptimumPointsText)
        writer.name("optimumPromoText")
        nullableStringAdapter.toJson(writer, value_.optimumPromoText)
        writer.name("pm3PromoLabel")
        nullableStringAdapter.toJson(writer, value_.pm3PromoLabel)
        writer.name("pm3PromoDescription")
        nullableStringAdapter.toJson(writer, value_.pm3PromoDescription)
        writer.name("pwpThresholdPrice")
        nullablePriceResponseAdapter.toJson(writer, value_.pwpThresholdPrice)
        writer.name("selverelEnabled")
        // selverelEnabled is non-null, so the primitive Boolean adapter is used even though it has
        // a default.
        booleanAdapter.toJson(writer, value_.selverelEnabled)
        writer.name("potentialPromotions")
        nullableListOfPotentialPromotionsResponseAdapter.toJson(writer, value_.potentialPromotions)
        writer.name("optimumPromotions")
        nullableListOfOptimumPromotionsResponseAdapter.toJson(writer, value_.optimumPromotions)
        writer.name("reviewCount")
        nullableIntAdapter.toJson(writer, value_.reviewCount)
        writer.name("productType")
        nullableStringAdapter.toJson(writer, value_.productType)
        writer.name("priceRange")
        nullablePriceRangeAdapter.toJson(writer, value_.priceRange)
        writer.name("holidayGiftValue")
        // holidayGiftValue is written even when it holds its default, so any value that is written
        // comes back as explicitly set when read.
        nullableIntAdapter.toJson(writer, value_.holidayGiftValue)
        // Closes the object opened above; each name call before this point is followed by exactly
        // one value.
        writer.endObject()
    }

    /**
     * 43 is the exact length of the returned text, so the builder never needs to grow.
     */
    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(BeautyProductResponse)") }
}
