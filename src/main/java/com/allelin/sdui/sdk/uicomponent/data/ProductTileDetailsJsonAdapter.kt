/*
 * Converts between a JSON object and ProductTileDetails with Moshi, one object per call. fromJson
 * matches each key against the options table and reads its value with a delegate adapter built
 * once in the constructor. It records in two bit masks which parameters that have defaults were
 * present. Once the object closes, it calls the primary constructor if every such parameter was
 * read; otherwise it calls a reflected defaults constructor, cached in constructorRef, that fills
 * in the rest. toJson writes all 36 properties back under the same keys. The options order, the
 * mask bit positions and both constructor argument lists must stay aligned.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.allelin.sdui.sdk.uicomponent.component.productdetail.data.ProductDetailData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Each delegate adapter is created once, when this adapter is built from moshi, and reused on
 * every read and write; a delegate serves every property of its declared type, so one String?
 * adapter covers many keys.
 */
public class ProductTileDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ProductTileDetails>() {
    @Volatile
    private var constructorRef: Constructor<ProductTileDetails>? = null

    /**
     * The position of each key is the number selectName returns, so it must match the when
     * branches 0–35. It also fixes the bit used: index i below 32 clears bit i of mask0, and index
     * 32–35 clears bit i−32 of mask1. A new key needs a branch, a bit, a parameter in both
     * constructor calls and a type in the getDeclaredConstructor list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productItemId", "productId", "offerId",
            "articleNumber", "productImage", "brand", "title", "packageSizing", "pricing",
            "pricingUnits", "deal", "mopDeal", "pcoDeal", "productBadge", "inventoryIndicator",
            "textBadge", "offerType", "action", "isVariant", "link", "productVendor",
            "productVariant", "collectionId", "uom", "isSponsored", "isComplementarySponsored",
             "complementarySponsoredBadgeText", "sponsoredCreative", "index", "ratings",
            "exploreMore", "description", "addToListCta", "removeFromListCta", "listStatus", "swatches")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "productItemId")

    /**
     * Same String type as the nullable adapter, but every read through it is followed by a null
     * check, so a JSON null for a non-null property throws unexpectedNull instead of reaching the
     * constructor.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "productId")

    /**
     * The list itself must be non-null; a JSON null under productImage is rejected after the read.
     */
    private val listOfImageAssetAdapter: JsonAdapter<List<ImageAsset>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ImageAsset::class.java), emptySet(),
                    "productImage")

    private val pricingAdapter: JsonAdapter<ProductTileDetails.Pricing> =
            moshi.adapter(ProductTileDetails.Pricing::class.java, emptySet(), "pricing")

    private val pricingUnitsAdapter: JsonAdapter<ProductTileDetails.PricingUnits> =
            moshi.adapter(ProductTileDetails.PricingUnits::class.java, emptySet(), "pricingUnits")

    /**
     * Shared by deal and mopDeal, which have the same type.
     */
    private val nullableDealAdapter: JsonAdapter<ProductTileDetails.Deal?> =
            moshi.adapter(ProductTileDetails.Deal::class.java, emptySet(), "deal")

    private val nullableProductBadgeAdapter: JsonAdapter<ProductBadge?> =
            moshi.adapter(ProductBadge::class.java, emptySet(), "productBadge")

    private val nullableInventoryIndicatorAdapter: JsonAdapter<ProductTileDetails.InventoryIndicator?> =
            moshi.adapter(ProductTileDetails.InventoryIndicator::class.java, emptySet(),
                    "inventoryIndicator")

    /**
     * fromJson on this adapter can still yield null for a JSON null, which is why each use ends in
     * an elvis throw.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "isVariant")

    private val nullableSponsoredCreativeAnalyticsAdapter: JsonAdapter<SponsoredCreativeAnalytics?> =
            moshi.adapter(SponsoredCreativeAnalytics::class.java, emptySet(), "sponsoredCreative")

    /**
     * javaObjectType gives the boxed Integer, so index can carry null and matches the
     * Int::class.javaObjectType slot in the defaults constructor.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "index")

    private val nullableRatingsAdapter: JsonAdapter<ProductTileDetails.Ratings?> =
            moshi.adapter(ProductTileDetails.Ratings::class.java, emptySet(), "ratings")

    private val nullableExploreMoreAdapter: JsonAdapter<ExploreMore?> =
            moshi.adapter(ExploreMore::class.java, emptySet(), "exploreMore")

    /**
     * Shared by addToListCta and removeFromListCta.
     */
    private val nullableCtaAdapter: JsonAdapter<OfferTileData.Cta?> =
            moshi.adapter(OfferTileData.Cta::class.java, emptySet(), "addToListCta")

    private val nullableListOfSwatchAdapter: JsonAdapter<List<ProductDetailData.Swatch>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ProductDetailData.Swatch::class.java),
                    emptySet(), "swatches")

    /**
     * Reads exactly one object; fields start as null or false and are filled only by keys that
     * appear. Two kinds of failure exist. A key present with a JSON null on a non-null property
     * throws unexpectedNull at once. An absent required key throws missingProperty after the loop.
     * The required keys are productId, title, pricing, pricingUnits, offerType and link.
     */
    override fun fromJson(reader: JsonReader): ProductTileDetails {
        reader.beginObject()
        var productItemId: String? = null
        var productId: String? = null
        var offerId: String? = null
        var articleNumber: String? = null
        var productImage: List<ImageAsset>? = null
        var brand: String? = null
        var title: String? = null
        var packageSizing: String? = null
        var pricing: ProductTileDetails.Pricing? = null
        var pricingUnits: ProductTileDetails.PricingUnits? = null
        var deal: ProductTileDetails.Deal? = null
        var mopDeal: ProductTileDetails.Deal? = null
        var pcoDeal: String? = null
        var productBadge: ProductBadge? = null
        var inventoryIndicator: ProductTileDetails.InventoryIndicator? = null
        var textBadge: String? = null
        var offerType: String? = null
        var action: String? = null
        // The false here is a placeholder. It reaches the object only when bit 18 is cleared;
        // otherwise the constructor's own default replaces it. The same holds for the other two
        // booleans.
        var isVariant: Boolean = false
        var link: String? = null
        var productVendor: String? = null
        var productVariant: String? = null
        var collectionId: String? = null
        var uom: String? = null
        var isSponsored: Boolean = false
        var isComplementarySponsored: Boolean = false
        var complementarySponsoredBadgeText: String? = null
        var sponsoredCreative: SponsoredCreativeAnalytics? = null
        var index: Int? = null
        var ratings: ProductTileDetails.Ratings? = null
        var exploreMore: ExploreMore? = null
        var description: String? = null
        var addToListCta: OfferTileData.Cta? = null
        var removeFromListCta: OfferTileData.Cta? = null
        var listStatus: String? = null
        var swatches: List<ProductDetailData.Swatch>? = null
        // A cleared bit marks a parameter with a default value that was read from the JSON.
        var mask0 = -1
        // One Int holds 32 bits, so parameters 32–35 use bits 0–3 of this second mask. Its bits
        // 4–31 are never cleared, which is why the full-read value is −16.
        var mask1 = -1

        // The loop runs until the object has no more names. A repeated key overwrites the earlier
        // value, and its bit simply stays cleared.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    productItemId = nullableStringAdapter.fromJson(reader)
                    // Example: (1 shl 0).inv() is −2, so −1 and −2 leaves −2, with only bit 0
                    // cleared.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                // productId has no default and therefore no bit; whether it appeared is checked
                // only after the loop.
                1 -> {
                    productId = stringAdapter.fromJson(reader)
                    if (productId == null) {
                        throw Util.unexpectedNull("productId",
                                "productId", reader)
                    }
                }
                2 -> {
                    offerId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    articleNumber = stringAdapter.fromJson(reader)
                    if (articleNumber == null) {
                        throw Util.unexpectedNull("articleNumber",
                                "articleNumber", reader)
                    }
                    // The bit is cleared only after the null check passes, so a cleared bit for
                    // articleNumber guarantees a non-null value. The fast path's cast relies on
                    // this.
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    productImage = listOfImageAssetAdapter.fromJson(reader)
                    if (productImage == null) {
                        throw Util.unexpectedNull("productImage",
                                "productImage", reader)
                    }
                    // Same ordering as articleNumber: a cleared bit 4 implies a non-null list.
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    brand = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                // title is required, so it clears no bit.
                6 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title",
                                reader)
                    }
                }
                7 -> {
                    packageSizing = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    pricing = pricingAdapter.fromJson(reader)
                    if (pricing == null) {
                        throw Util.unexpectedNull("pricing", "pricing",
                                reader)
                    }
                }
                9 -> {
                    pricingUnits = pricingUnitsAdapter.fromJson(reader)
                    if (pricingUnits == null) {
                        throw Util.unexpectedNull("pricingUnits",
                                "pricingUnits", reader)
                    }
                }
                10 -> {
                    deal = nullableDealAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    mopDeal = nullableDealAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    pcoDeal = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    productBadge = nullableProductBadgeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    inventoryIndicator = nullableInventoryIndicatorAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    textBadge = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    offerType = stringAdapter.fromJson(reader)
                    if (offerType == null) {
                        throw Util.unexpectedNull("offerType",
                                "offerType", reader)
                    }
                }
                17 -> {
                    action = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    isVariant = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVariant",
                            "isVariant", reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    link = stringAdapter.fromJson(reader)
                    if (link == null) {
                        throw Util.unexpectedNull("link",
                                "link", reader)
                    }
                }
                20 -> {
                    productVendor = stringAdapter.fromJson(reader)
                    if (productVendor == null) {
                        throw Util.unexpectedNull("productVendor",
                                "productVendor", reader)
                    }
                    // productVendor follows the articleNumber pattern: non-null, yet defaulted, so
                    // its cleared bit implies a non-null value.
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    productVariant = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    collectionId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    uom = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    // The JSON key isSponsored feeds the constructor parameter
                    // isSpotlightSponsored; the error names the property first and the JSON key
                    // second.
                    isSponsored = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSpotlightSponsored",
                            "isSponsored", reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    isComplementarySponsored = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isComplementarySponsored",
                            "isComplementarySponsored", reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    complementarySponsoredBadgeText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    sponsoredCreative = nullableSponsoredCreativeAnalyticsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    index = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    ratings = nullableRatingsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    exploreMore = nullableExploreMoreAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }
                31 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    // 1 shl 31 is Int.MIN_VALUE, and its inverse is 0x7FFFFFFF, so reading
                    // description leaves mask0 non-negative.
                    mask0 = mask0 and (1 shl 31).inv()
                }
                32 -> {
                    addToListCta = nullableCtaAdapter.fromJson(reader)
                    // From options index 32 on, bits continue in mask1 starting again at bit 0.
                    mask1 = mask1 and (1 shl 0).inv()
                }
                33 -> {
                    removeFromListCta = nullableCtaAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 1).inv()
                }
                34 -> {
                    listStatus = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 2).inv()
                }
                35 -> {
                    swatches = nullableListOfSwatchAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 3).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped whole, nested objects or arrays included, so extra keys
                    // are ignored rather than rejected.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; it must follow the loop, which stops just before it.
        reader.endObject()

        // The six bits left set are the required parameters at positions 1, 6, 8, 9, 16 and 19:
        // 0x2+0x40+0x100+0x200+0x10000+0x80000 = 0x90342. Together with mask1 at −16, this means
        // every defaulted parameter was read. Required keys can still be absent here, so
        // missingProperty checks remain. The casts rely on cleared bits implying non-null values.
        if (mask0 == 0x90342 && mask1 == -16) {
            // Every parameter with a default value was read, so the primary constructor is called directly.
            return ProductTileDetails(
                productItemId = productItemId,
                productId = productId
                        ?: throw Util.missingProperty("productId", "productId",
                        reader),
                offerId = offerId,
                articleNumber = articleNumber as String,
                productImage = productImage as List<ImageAsset>,
                brand = brand,
                title = title ?: throw Util.missingProperty("title",
                        "title", reader),
                packageSizing = packageSizing,
                pricing = pricing ?: throw Util.missingProperty("pricing",
                        "pricing", reader),
                pricingUnits = pricingUnits ?: throw Util.missingProperty("pricingUnits",
                        "pricingUnits", reader),
                deal = deal,
                mopDeal = mopDeal,
                pcoDeal = pcoDeal,
                productBadge = productBadge,
                inventoryIndicator = inventoryIndicator,
                textBadge = textBadge,
                offerType = offerType ?: throw Util.missingProperty("offerType",
                        "offerType", reader),
                action = action,
                isVariant = isVariant,
                link = link ?: throw Util.missingProperty("link",
                        "link", reader),
                productVendor = productVendor as String,
                productVariant = productVariant,
                collectionId = collectionId,
                uom = uom,
                isSpotlightSponsored = isSponsored,
                isComplementarySponsored = isComplementarySponsored,
                complementarySponsoredBadgeText = complementarySponsoredBadgeText,
                sponsoredCreative = sponsoredCreative,
                index = index,
                ratings = ratings,
                exploreMore = exploreMore,
                description = description,
                addToListCta = addToListCta,
                removeFromListCta = removeFromListCta,
                listStatus = listStatus,
                swatches = swatches
            )
        }
        // Some defaults are missing: use the synthetic defaults constructor with the bit masks.
        val localConstructor: Constructor<ProductTileDetails> = this.constructorRef
                ?: ProductTileDetails::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    ProductTileDetails.Pricing::class.java,
                    ProductTileDetails.PricingUnits::class.java,
                    ProductTileDetails.Deal::class.java,
                    ProductTileDetails.Deal::class.java,
                    String::class.java,
                    ProductBadge::class.java,
                    ProductTileDetails.InventoryIndicator::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    SponsoredCreativeAnalytics::class.java,
                    Int::class.javaObjectType,
                    ProductTileDetails.Ratings::class.java,
                    ExploreMore::class.java,
                    String::class.java,
                    OfferTileData.Cta::class.java,
                    OfferTileData.Cta::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // The defaults constructor takes the 36 values, then mask0, mask1 and null for the marker.
        // Each still-set bit makes it use that parameter's default and ignore the null or false
        // passed. Example: JSON with only the six required keys leaves both masks at −1, so every
        // default applies. JSON lacking only swatches gives mask1 −8, so only swatches is
        // defaulted. Required checks run while the arguments are built, before newInstance.
        return localConstructor.newInstance(
            productItemId,
            productId ?: throw Util.missingProperty("productId", "productId", reader),
            offerId,
            articleNumber,
            productImage,
            brand,
            title ?: throw Util.missingProperty("title", "title", reader),
            packageSizing,
            pricing ?: throw Util.missingProperty("pricing", "pricing", reader),
            pricingUnits ?: throw Util.missingProperty("pricingUnits", "pricingUnits", reader),
            deal,
            mopDeal,
            pcoDeal,
            productBadge,
            inventoryIndicator,
            textBadge,
            offerType ?: throw Util.missingProperty("offerType", "offerType", reader),
            action,
            isVariant,
            link ?: throw Util.missingProperty("link", "link", reader),
            productVendor,
            productVariant,
            collectionId,
            uom,
            isSponsored,
            isComplementarySponsored,
            complementarySponsoredBadgeText,
            sponsoredCreative,
            index,
            ratings,
            exploreMore,
            description,
            addToListCta,
            removeFromListCta,
            listStatus,
            swatches,
            mask0,
            mask1,
            null
        )
    }

    /**
     * Writes every property under the key fromJson expects. A null value is rejected outright;
     * wrapping with nullSafe is needed to write a null object.
     */
    override fun toJson(writer: JsonWriter, value_: ProductTileDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The write order matches options, though reading does not depend on it, since selectName
        // matches keys in any order.
        writer.beginObject()
        writer.name("productItemId")
        // Null properties are written as JSON null. Whether the name and null pair is kept depends
        // on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.productItemId)
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("offerId")
        nullableStringAdapter.toJson(writer, value_.offerId)
        writer.name("articleNumber")
        stringAdapter.toJson(writer, value_.articleNumber)
        writer.name("productImage")
        listOfImageAssetAdapter.toJson(writer, value_.productImage)
        writer.name("brand")
        nullableStringAdapter.toJson(writer, value_.brand)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("packageSizing")
        nullableStringAdapter.toJson(writer, value_.packageSizing)
        writer.name("pricing")
        pricingAdapter.toJson(writer, value_.pricing)
        writer.name("pricingUnits")
        pricingUnitsAdapter.toJson(writer, value_.pricingUnits)
        writer.name("deal")
        nullableDealAdapter.toJson(writer, value_.deal)
        writer.name("mopDeal")
        nullableDealAdapter.toJson(writer, value_.mopDeal)
        writer.name("pcoDeal")
        nullableStringAdapter.toJson(writer, value_.pcoDeal)
        writer.name("productBadge")
        nullableProductBadgeAdapter.toJson(writer, value_.productBadge)
        writer.name("inventoryIndicator")
        nullableInventoryIndicatorAdapter.toJson(writer, value_.inventoryIndicator)
        writer.name("textBadge")
        nullableStringAdapter.toJson(writer, value_.textBadge)
        writer.name("offerType")
        stringAdapter.toJson(writer, value_.offerType)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.name("isVariant")
        // The Boolean is boxed through booleanAdapter, so it is always written as a JSON true or
        // false.
        booleanAdapter.toJson(writer, value_.isVariant)
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.name("productVendor")
        stringAdapter.toJson(writer, value_.productVendor)
        writer.name("productVariant")
        nullableStringAdapter.toJson(writer, value_.productVariant)
        writer.name("collectionId")
        nullableStringAdapter.toJson(writer, value_.collectionId)
        writer.name("uom")
        nullableStringAdapter.toJson(writer, value_.uom)
        writer.name("isSponsored")
        // Written under isSponsored from isSpotlightSponsored, mirroring fromJson branch 24, so
        // the output reads back into the same field.
        booleanAdapter.toJson(writer, value_.isSpotlightSponsored)
        writer.name("isComplementarySponsored")
        booleanAdapter.toJson(writer, value_.isComplementarySponsored)
        writer.name("complementarySponsoredBadgeText")
        nullableStringAdapter.toJson(writer, value_.complementarySponsoredBadgeText)
        writer.name("sponsoredCreative")
        nullableSponsoredCreativeAnalyticsAdapter.toJson(writer, value_.sponsoredCreative)
        writer.name("index")
        nullableIntAdapter.toJson(writer, value_.index)
        writer.name("ratings")
        nullableRatingsAdapter.toJson(writer, value_.ratings)
        writer.name("exploreMore")
        nullableExploreMoreAdapter.toJson(writer, value_.exploreMore)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("addToListCta")
        nullableCtaAdapter.toJson(writer, value_.addToListCta)
        writer.name("removeFromListCta")
        nullableCtaAdapter.toJson(writer, value_.removeFromListCta)
        writer.name("listStatus")
        nullableStringAdapter.toJson(writer, value_.listStatus)
        writer.name("swatches")
        nullableListOfSwatchAdapter.toJson(writer, value_.swatches)
        writer.endObject()
    }

    /**
     * The builder capacity 40 equals the length of the result,
     * "GeneratedJsonAdapter(ProductTileDetails)".
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter")
        append('(')
        append("ProductTileDetails")
        append(')')
    }
}
