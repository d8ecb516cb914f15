/*
 * Converts OfferTileData to and from a JSON object with Moshi, using one key per constructor
 * parameter. fromJson reads keys in any order into local variables and records in two bit masks
 * which of fourteen defaultable parameters actually appeared. When all fourteen appeared it calls
 * the constructor directly; otherwise it uses a reflectively found defaults constructor that fills
 * in the missing ones. toJson writes every property back out in the fixed key order of options.
 * The delegate adapters and the cached constructor are the only state, and every call on one
 * instance shares them.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Looks up its nested adapters from the given Moshi once, at construction; one instance then
 * serves any number of reads and writes.
 */
class OfferTileDataJsonAdapter(moshi: Moshi) : JsonAdapter<OfferTileData>() {
    /**
     * The position in this list is the number selectName returns, so every branch of the when in
     * fromJson depends on it. Inserting or reordering a name shifts every later index and routes
     * values into the wrong variable and the wrong mask bit. Names must match the JSON keys
     * exactly, because unmatched keys are skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("campaignId",
            "offerId",
            "imageStyle",
            "imageType",
            "imageAssets",
            "banners",
            "shoppingListStatus",
            "badgeInfo",
            "badgeInfoText",
            "expiryDate",
            "expiryDateText",
            "expiryDateStyle",
            "rewardText",
            "rewardStyle",
            "titleText",
            "titleStyle",
            "descriptionText",
            "descriptionStyle",
            "subCopy",
            "isDeferrable",
            "isRejectable",
            "bodyTitle1",
            "body1",
            "bodyTitle2",
            "body2",
            "continuityType",
            "continuityTotal",
            "continuityCount",
            "continuityText",
            "hasChildOffers",
            "childOffers",
            "tags",
            "availableAt",
            "shopNowCta",
            "offerDetailCta",
            "dontShowCta",
            "dontShowImage",
            "saveOfferCta",
            "saveOfferImage",
            "hintText",
            "originalPrice",
            "productText")

    /**
     * One adapter per Java type, shared by every property of that type. The trailing name is only
     * what Moshi reports if the lookup fails; it does not bind the adapter to campaignId. It
     * returns null for a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "campaignId")

    /**
     * Shared by imageAssets, dontShowImage and saveOfferImage.
     */
    private val nullableImageAssetAdapter: JsonAdapter<ImageAsset?> = moshi.adapter(ImageAsset::class.java, emptySet(), "imageAssets")

    /**
     * The element type is part of the lookup, so banners, child offers and tags each need their
     * own parameterized List adapter.
     */
    private val nullableListOfBannersAdapter: JsonAdapter<List<OfferTileData.Banners>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            OfferTileData.Banners::class.java), emptySet(), "banners")

    /**
     * Uses the boxed Boolean type, so a JSON null reads as null instead of failing as a primitive
     * would.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDeferrable")

    /**
     * Not nullable in type because childOffers is a non-null parameter; fromJson turns a null
     * result from this adapter into an unexpectedNull error.
     */
    private val listOfChildOfferTileDataAdapter: JsonAdapter<List<OfferTileData.ChildOfferTileData>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            OfferTileData.ChildOfferTileData::class.java), emptySet(), "childOffers")

    /**
     * Used only for tags, which may be null or absent without error.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "tags")

    /**
     * Shared by all four Cta properties, each of which may be null in JSON.
     */
    private val nullableCtaAdapter: JsonAdapter<OfferTileData.Cta?> = moshi.adapter(OfferTileData.Cta::class.java, emptySet(),
            "shopNowCta")

    /**
     * Non-null counterpart of nullableStringAdapter, used only for productText; fromJson rejects a
     * null result from it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "productText")

    @Volatile
    private var constructorRef: Constructor<OfferTileData>? = null

    /**
     * Reads one JSON object. A key absent from the input leaves its variable null, unless the
     * masks track that parameter, in which case the constructor default is used. A key that
     * appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): OfferTileData {
        // Every parameter is held as nullable here, including childOffers and productText, so a
        // missing value can be represented until the constructor is chosen.
        var campaignId: String? = null
        var offerId: String? = null
        var imageStyle: String? = null
        var imageType: String? = null
        var imageAssets: ImageAsset? = null
        var banners: List<OfferTileData.Banners>? = null
        var shoppingListStatus: String? = null
        var badgeInfo: String? = null
        var badgeInfoText: String? = null
        var expiryDate: String? = null
        var expiryDateText: String? = null
        var expiryDateStyle: String? = null
        var rewardText: String? = null
        var rewardStyle: String? = null
        var titleText: String? = null
        var titleStyle: String? = null
        var descriptionText: String? = null
        var descriptionStyle: String? = null
        var subCopy: String? = null
        var isDeferrable: Boolean? = null
        var isRejectable: Boolean? = null
        var bodyTitle1: String? = null
        var body1: String? = null
        var bodyTitle2: String? = null
        var body2: String? = null
        var continuityType: String? = null
        var continuityTotal: String? = null
        var continuityCount: String? = null
        var continuityText: String? = null
        var hasChildOffers: Boolean? = null
        var childOffers: List<OfferTileData.ChildOfferTileData>? = null
        var tags: List<String>? = null
        var availableAt: String? = null
        var shopNowCta: OfferTileData.Cta? = null
        var offerDetailCta: OfferTileData.Cta? = null
        var dontShowCta: OfferTileData.Cta? = null
        var dontShowImage: ImageAsset? = null
        var saveOfferCta: OfferTileData.Cta? = null
        var saveOfferImage: ImageAsset? = null
        var hintText: String? = null
        var originalPrice: String? = null
        var productText: String? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        // mask0 covers constructor parameters 0 to 31, one bit per parameter index. mask1 covers
        // parameters 32 onward at bit index minus 32. Both start with every bit set.
        var mask1 = -1
        // Throws if the next token is not the start of an object, so a top-level null or array is
        // rejected here.
        reader.beginObject()
        while (reader.hasNext()) {
            // Matches the next key against options and returns its index, or -1 when the key is
            // not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // On -1 the name has not been consumed, so both the name and its whole value,
                    // nested or not, must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                // For keys with no mask update, such as this one, a missing key and an explicit
                // null look the same: both leave the variable null and pass null to the
                // constructor.
                0 -> campaignId = nullableStringAdapter.fromJson(reader)
                1 -> offerId = nullableStringAdapter.fromJson(reader)
                2 -> imageStyle = nullableStringAdapter.fromJson(reader)
                3 -> imageType = nullableStringAdapter.fromJson(reader)
                4 -> imageAssets = nullableImageAssetAdapter.fromJson(reader)
                5 -> banners = nullableListOfBannersAdapter.fromJson(reader)
                6 -> shoppingListStatus = nullableStringAdapter.fromJson(reader)
                7 -> badgeInfo = nullableStringAdapter.fromJson(reader)
                8 -> badgeInfoText = nullableStringAdapter.fromJson(reader)
                9 -> expiryDate = nullableStringAdapter.fromJson(reader)
                10 -> expiryDateText = nullableStringAdapter.fromJson(reader)
                11 -> expiryDateStyle = nullableStringAdapter.fromJson(reader)
                12 -> rewardText = nullableStringAdapter.fromJson(reader)
                13 -> rewardStyle = nullableStringAdapter.fromJson(reader)
                14 -> titleText = nullableStringAdapter.fromJson(reader)
                15 -> titleStyle = nullableStringAdapter.fromJson(reader)
                16 -> descriptionText = nullableStringAdapter.fromJson(reader)
                17 -> descriptionStyle = nullableStringAdapter.fromJson(reader)
                18 -> subCopy = nullableStringAdapter.fromJson(reader)
                19 -> {
                    isDeferrable = nullableBooleanAdapter.fromJson(reader)
                    // Clears bit 19 for parameter index 19. An explicit "isDeferrable": null still
                    // clears the bit, so null is passed instead of the constructor default; only
                    // an absent key keeps the default.
                    mask0 = mask0 and 0xFFF7FFFF.toInt()
                }
                20 -> {
                    isRejectable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFEFFFFF.toInt()
                }
                21 -> {
                    bodyTitle1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFDFFFFF.toInt()
                }
                22 -> {
                    body1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFBFFFFF.toInt()
                }
                23 -> {
                    bodyTitle2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFF7FFFFF.toInt()
                }
                24 -> {
                    body2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFEFFFFFF.toInt()
                }
                25 -> continuityType = nullableStringAdapter.fromJson(reader)
                26 -> continuityTotal = nullableStringAdapter.fromJson(reader)
                27 -> continuityCount = nullableStringAdapter.fromJson(reader)
                28 -> continuityText = nullableStringAdapter.fromJson(reader)
                29 -> hasChildOffers = nullableBooleanAdapter.fromJson(reader)
                30 -> {
                    // A JSON null for childOffers throws here. A missing key is allowed and left
                    // to the constructor default.
                    childOffers = listOfChildOfferTileDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("childOffers", "childOffers", reader)
                    // Clears bit 30 of mask0, for parameter index 30.
                    mask0 = mask0 and 0xBFFFFFFF.toInt()
                }
                31 -> tags = nullableListOfStringAdapter.fromJson(reader)
                32 -> availableAt = nullableStringAdapter.fromJson(reader)
                33 -> shopNowCta = nullableCtaAdapter.fromJson(reader)
                34 -> offerDetailCta = nullableCtaAdapter.fromJson(reader)
                35 -> {
                    dontShowCta = nullableCtaAdapter.fromJson(reader)
                    // From index 35 on, bits go into mask1 at index minus 32, so 35 clears bit 3
                    // and 41 clears bit 9.
                    mask1 = mask1 and 0xFFFFFFF7.toInt()
                }
                36 -> {
                    dontShowImage = nullableImageAssetAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFFFEF.toInt()
                }
                37 -> {
                    saveOfferCta = nullableCtaAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFFFDF.toInt()
                }
                38 -> {
                    saveOfferImage = nullableImageAssetAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFFFBF.toInt()
                }
                39 -> {
                    hintText = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFFF7F.toInt()
                }
                40 -> {
                    originalPrice = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFFEFF.toInt()
                }
                41 -> {
                    // Same rule as childOffers: an explicit null is an error, while absence falls
                    // back to the default.
                    productText = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("productText", "productText", reader)
                    mask1 = mask1 and 0xFFFFFDFF.toInt()
                }
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object for whatever
        // the caller reads next.
        reader.endObject()
        // The expected values are the all-ones start masks with exactly the fourteen tracked bits
        // cleared: 0xBE07FFFF has bits 19 to 24 and bit 30 clear, and 0xFFFFFC07 has bits 3 to 9
        // clear. So the direct call runs only when every tracked key appeared. If isDeferrable was
        // missing, for example, bit 19 stays set, mask0 is 0xBE0FFFFF, and the reflective branch
        // runs.
        if (mask0 == 0xBE07FFFF.toInt() && mask1 == 0xFFFFFC07.toInt()) {
            // Direct call with no reflection. The !! on childOffers and productText cannot fail
            // here: this branch needs both keys to have been read, and a null value would already
            // have thrown.
            return OfferTileData(
                    campaignId = campaignId,
                    offerId = offerId,
                    imageStyle = imageStyle,
                    imageType = imageType,
                    imageAssets = imageAssets,
                    banners = banners,
                    shoppingListStatus = shoppingListStatus,
                    badgeInfo = badgeInfo,
                    badgeInfoText = badgeInfoText,
                    expiryDate = expiryDate,
                    expiryDateText = expiryDateText,
                    expiryDateStyle = expiryDateStyle,
                    rewardText = rewardText,
                    rewardStyle = rewardStyle,
                    titleText = titleText,
                    titleStyle = titleStyle,
                    descriptionText = descriptionText,
                    descriptionStyle = descriptionStyle,
                    subCopy = subCopy,
                    isDeferrable = isDeferrable,
                    isRejectable = isRejectable,
                    bodyTitle1 = bodyTitle1,
                    body1 = body1,
                    bodyTitle2 = bodyTitle2,
                    body2 = body2,
                    continuityType = continuityType,
                    continuityTotal = continuityTotal,
                    continuityCount = continuityCount,
                    continuityText = continuityText,
                    hasChildOffers = hasChildOffers,
                    childOffers = childOffers!!,
                    tags = tags,
                    availableAt = availableAt,
                    shopNowCta = shopNowCta,
                    offerDetailCta = offerDetailCta,
                    dontShowCta = dontShowCta,
                    dontShowImage = dontShowImage,
                    saveOfferCta = saveOfferCta,
                    saveOfferImage = saveOfferImage,
                    hintText = hintText,
                    originalPrice = originalPrice,
                    productText = productText!!
            )
        } else {
            // Synthetic defaults constructor: the two masks plus a marker argument
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            // Looked up once and then kept in constructorRef, so getDeclaredConstructor runs only
            // on the first read that reaches this branch.
            if (localConstructor == null) {
                // The types must list OfferTileData's constructor parameters in exact order,
                // followed by two Int mask slots and the marker type. Nullable Booleans use the
                // boxed class, and every List is erased to List. Adding, removing or reordering a
                // constructor parameter means updating this list, the newInstance arguments and
                // the mask bits together; otherwise this lookup throws NoSuchMethodException.
                localConstructor = OfferTileData::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        ImageAsset::class.java,
                        List::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        List::class.java,
                        List::class.java,
                        String::class.java,
                        OfferTileData.Cta::class.java,
                        OfferTileData.Cta::class.java,
                        OfferTileData.Cta::class.java,
                        ImageAsset::class.java,
                        OfferTileData.Cta::class.java,
                        ImageAsset::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            }
            // Arguments follow the same order. For each set mask bit, the constructor ignores the
            // value passed (null here) and computes that parameter's default; cleared bits keep
            // the value read. With 42 parameters, one Int of 32 bits is not enough, hence two
            // masks. The final null fills the marker slot.
            val instance = localConstructor.newInstance(
                    campaignId,
                    offerId,
                    imageStyle,
                    imageType,
                    imageAssets,
                    banners,
                    shoppingListStatus,
                    badgeInfo,
                    badgeInfoText,
                    expiryDate,
                    expiryDateText,
                    expiryDateStyle,
                    rewardText,
                    rewardStyle,
                    titleText,
                    titleStyle,
                    descriptionText,
                    descriptionStyle,
                    subCopy,
                    isDeferrable,
                    isRejectable,
                    bodyTitle1,
                    body1,
                    bodyTitle2,
                    body2,
                    continuityType,
                    continuityTotal,
                    continuityCount,
                    continuityText,
                    hasChildOffers,
                    childOffers,
                    tags,
                    availableAt,
                    shopNowCta,
                    offerDetailCta,
                    dontShowCta,
                    dontShowImage,
                    saveOfferCta,
                    saveOfferImage,
                    hintText,
                    originalPrice,
                    productText,
                    mask0,
                    mask1,
                    null
            )
            // An exception thrown inside the constructor reaches the caller wrapped by reflection
            // rather than directly.
            return instance
        }
    }

    /**
     * Writes every property under its key, in the same order as options. Whether a null property
     * appears as a JSON null or is dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: OfferTileData?) {
        // This adapter never writes a top-level null as JSON null; it throws instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // With serializeNulls off, a null tracked property such as isDeferrable is dropped.
        // Reading that output back then yields the constructor default, which may not be null, and
        // takes the reflective branch.
        writer.beginObject()
        writer.name("campaignId")
        nullableStringAdapter.toJson(writer, value_.campaignId)
        writer.name("offerId")
        nullableStringAdapter.toJson(writer, value_.offerId)
        writer.name("imageStyle")
        nullableStringAdapter.toJson(writer, value_.imageStyle)
        writer.name("imageType")
        nullableStringAdapter.toJson(writer, value_.imageType)
        writer.name("imageAssets")
        nullableImageAssetAdapter.toJson(writer, value_.imageAssets)
        writer.name("banners")
        nullableListOfBannersAdapter.toJson(writer, value_.banners)
        writer.name("shoppingListStatus")
        nullableStringAdapter.toJson(writer, value_.shoppingListStatus)
        writer.name("badgeInfo")
        nullableStringAdapter.toJson(writer, value_.badgeInfo)
        writer.name("badgeInfoText")
        nullableStringAdapter.toJson(writer, value_.badgeInfoText)
        writer.name("expiryDate")
        nullableStringAdapter.toJson(writer, value_.expiryDate)
        writer.name("expiryDateText")
        nullableStringAdapter.toJson(writer, value_.expiryDateText)
        writer.name("expiryDateStyle")
        nullableStringAdapter.toJson(writer, value_.expiryDateStyle)
        writer.name("rewardText")
        nullableStringAdapter.toJson(writer, value_.rewardText)
        writer.name("rewardStyle")
        nullableStringAdapter.toJson(writer, value_.rewardStyle)
        writer.name("titleText")
        nullableStringAdapter.toJson(writer, value_.titleText)
        writer.name("titleStyle")
        nullableStringAdapter.toJson(writer, value_.titleStyle)
        writer.name("descriptionText")
        nullableStringAdapter.toJson(writer, value_.descriptionText)
        writer.name("descriptionStyle")
        nullableStringAdapter.toJson(writer, value_.descriptionStyle)
        writer.name("subCopy")
        nullableStringAdapter.toJson(writer, value_.subCopy)
        writer.name("isDeferrable")
        nullableBooleanAdapter.toJson(writer, value_.isDeferrable)
        writer.name("isRejectable")
        nullableBooleanAdapter.toJson(writer, value_.isRejectable)
        writer.name("bodyTitle1")
        nullableStringAdapter.toJson(writer, value_.bodyTitle1)
        writer.name("body1")
        nullableStringAdapter.toJson(writer, value_.body1)
        writer.name("bodyTitle2")
        nullableStringAdapter.toJson(writer, value_.bodyTitle2)
        writer.name("body2")
        nullableStringAdapter.toJson(writer, value_.body2)
        writer.name("continuityType")
        nullableStringAdapter.toJson(writer, value_.continuityType)
        writer.name("continuityTotal")
        nullableStringAdapter.toJson(writer, value_.continuityTotal)
        writer.name("continuityCount")
        nullableStringAdapter.toJson(writer, value_.continuityCount)
        writer.name("continuityText")
        nullableStringAdapter.toJson(writer, value_.continuityText)
        writer.name("hasChildOffers")
        nullableBooleanAdapter.toJson(writer, value_.hasChildOffers)
        writer.name("childOffers")
        // childOffers and productText are non-null properties, so their non-null adapters never
        // receive null here.
        listOfChildOfferTileDataAdapter.toJson(writer, value_.childOffers)
        writer.name("tags")
        nullableListOfStringAdapter.toJson(writer, value_.tags)
        writer.name("availableAt")
        nullableStringAdapter.toJson(writer, value_.availableAt)
        writer.name("shopNowCta")
        nullableCtaAdapter.toJson(writer, value_.shopNowCta)
        writer.name("offerDetailCta")
        nullableCtaAdapter.toJson(writer, value_.offerDetailCta)
        writer.name("dontShowCta")
        nullableCtaAdapter.toJson(writer, value_.dontShowCta)
        writer.name("dontShowImage")
        nullableImageAssetAdapter.toJson(writer, value_.dontShowImage)
        writer.name("saveOfferCta")
        nullableCtaAdapter.toJson(writer, value_.saveOfferCta)
        writer.name("saveOfferImage")
        nullableImageAssetAdapter.toJson(writer, value_.saveOfferImage)
        writer.name("hintText")
        nullableStringAdapter.toJson(writer, value_.hintText)
        writer.name("originalPrice")
        nullableStringAdapter.toJson(writer, value_.originalPrice)
        writer.name("productText")
        stringAdapter.toJson(writer, value_.productText)
        writer.endObject()
    }

    /**
     * The builder capacity of 35 is exactly the length of the returned name.
     */
    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(OfferTileData)") }
}
