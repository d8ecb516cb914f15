/*
 * Converts ShoppableDisplayData to and from JSON with Moshi, handing each property to a per-type
 * adapter built once in the constructor. fromJson matches keys by their position in options and
 * clears one mask bit for each key it sees. It then calls the primary constructor when all twelve
 * keys appeared, or a reflective defaults constructor that fills in the rest. toJson writes all
 * twelve properties in a fixed order, and the only state kept between calls is the cached
 * reflective constructor.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.allelin.sdui.sdk.uicomponent.core.ComponentMessage.ProgressStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShoppableDisplayDataJsonAdapter(moshi: Moshi) : JsonAdapter<ShoppableDisplayData>() {
    /**
     * Positions here are the indexes selectName returns, so this order must match the when
     * branches in fromJson and the bit given to each field; inserting a name in the middle shifts
     * every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "headline",
        "logoImage",
        "mobileImage",
        "tabletImage",
        "callToAction",
        "productTiles",
        "isSponsored",
        "sponsoredText",
        "analytics",
        "status",
        "contentId",
        "id",
    )

    /**
     * One instance is reused for every String? property: headline, sponsoredText and contentId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "headline")

    /**
     * Shared by logoImage, mobileImage and tabletImage.
     */
    private val nullableAssetAdapter: JsonAdapter<Asset?> =
        moshi.adapter(Asset::class.java, emptySet(), "logoImage")

    private val nullableCallToActionAdapter: JsonAdapter<CallToAction?> =
        moshi.adapter(CallToAction::class.java, emptySet(), "callToAction")

    private val nullableListOfProductTileDetailsAdapter: JsonAdapter<List<ProductTileDetails>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ProductTileDetails::class.java,
            ),
            emptySet(),
            "productTiles",
        )

    /**
     * Built for the primitive boolean type, yet fromJson still returns null for a JSON null, which
     * the isSponsored branch turns into an error.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isSponsored")

    private val nullableAdComponentAnalyticsDataAdapter: JsonAdapter<AdComponentAnalyticsData?> =
        moshi.adapter(AdComponentAnalyticsData::class.java, emptySet(), "analytics")

    private val progressStatusAdapter: JsonAdapter<ProgressStatus> =
        moshi.adapter(ProgressStatus::class.java, emptySet(), "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<ShoppableDisplayData>? = null

    override fun fromJson(reader: JsonReader): ShoppableDisplayData {
        // Locals start at placeholder values; for a key that never appears, the value passed to
        // the defaults constructor is ignored because its mask bit stays set.
        var headline: String? = null
        var logoImage: Asset? = null
        var mobileImage: Asset? = null
        var tabletImage: Asset? = null
        var callToAction: CallToAction? = null
        var productTiles: List<ProductTileDetails>? = null
        var isSponsored = false
        var sponsoredText: String? = null
        var analytics: AdComponentAnalyticsData? = null
        var status: ProgressStatus? = null
        var contentId: String? = null
        var id: String? = null
        // Each cleared bit marks a field that was present in the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key, whose name
            // and value are both skipped so extra fields do not fail parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null clears the bit just like a value does, so an explicit null
                    // overrides the property's default instead of falling back to it.
                    headline = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    logoImage = nullableAssetAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    mobileImage = nullableAssetAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    tabletImage = nullableAssetAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    callToAction = nullableCallToActionAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    productTiles = nullableListOfProductTileDetailsAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    // A JSON null throws here, while a missing key leaves bit 0x40 set so the
                    // constructor default applies instead.
                    isSponsored =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isSponsored", "isSponsored", reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    sponsoredText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    analytics = nullableAdComponentAnalyticsDataAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    // status and id reject a JSON null the same way isSponsored does.
                    status =
                        progressStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    contentId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 0x800.inv()
                }
            }
        }
        reader.endObject()
        // Twelve fields use bits 0 to 11, so clearing all of them from -1 leaves ~0xFFF, which is
        // -4096. If only id were missing, bit 0x800 would stay set and mask would be -2048,
        // sending control to the defaults path.
        if (mask == -4096) {
            // Every field was present, so the primary constructor is called directly
            return ShoppableDisplayData(
                headline = headline,
                logoImage = logoImage,
                mobileImage = mobileImage,
                tabletImage = tabletImage,
                callToAction = callToAction,
                productTiles = productTiles,
                isSponsored = isSponsored,
                sponsoredText = sponsoredText,
                analytics = analytics,
                status = status as ProgressStatus,
                contentId = contentId,
                id = id as String,
            )
        }
        // Missing fields take their defaults through the synthetic defaults constructor
        val localConstructor = constructorRef ?: ShoppableDisplayData::class.java.getDeclaredConstructor(
            String::class.java,
            Asset::class.java,
            Asset::class.java,
            Asset::class.java,
            CallToAction::class.java,
            List::class.java,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            AdComponentAnalyticsData::class.java,
            ProgressStatus::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // Each set bit in mask tells the defaults constructor to replace that argument with its
        // declared default, and the trailing null fills the marker parameter. The lookup above
        // must list parameter types in property order, ending with the Int mask and the marker, or
        // getDeclaredConstructor throws.
        return localConstructor.newInstance(
            headline,
            logoImage,
            mobileImage,
            tabletImage,
            callToAction,
            productTiles,
            isSponsored,
            sponsoredText,
            analytics,
            status,
            contentId,
            id,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShoppableDisplayData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written under its name in options order; whether null-valued
        // properties appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("headline")
        nullableStringAdapter.toJson(writer, value_.headline)
        writer.name("logoImage")
        nullableAssetAdapter.toJson(writer, value_.logoImage)
        writer.name("mobileImage")
        nullableAssetAdapter.toJson(writer, value_.mobileImage)
        writer.name("tabletImage")
        nullableAssetAdapter.toJson(writer, value_.tabletImage)
        writer.name("callToAction")
        nullableCallToActionAdapter.toJson(writer, value_.callToAction)
        writer.name("productTiles")
        nullableListOfProductTileDetailsAdapter.toJson(writer, value_.productTiles)
        writer.name("isSponsored")
        booleanAdapter.toJson(writer, value_.isSponsored)
        writer.name("sponsoredText")
        nullableStringAdapter.toJson(writer, value_.sponsoredText)
        writer.name("analytics")
        nullableAdComponentAnalyticsDataAdapter.toJson(writer, value_.analytics)
        writer.name("status")
        progressStatusAdapter.toJson(writer, value_.status)
        writer.name("contentId")
        nullableStringAdapter.toJson(writer, value_.contentId)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"ShoppableDisplayData"})"
    }
}
