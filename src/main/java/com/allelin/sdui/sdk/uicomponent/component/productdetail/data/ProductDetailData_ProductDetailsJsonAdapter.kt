/*
 * Converts a product-details JSON object to ProductDetailData.ProductDetails and back, using one
 * delegate adapter per property type, all obtained from the Moshi instance at construction.
 * fromJson reads keys in any order and matches them against options by index. It stores each value
 * in a local and clears one bit of a mask per key seen. After the object closes, the mask decides
 * between a direct constructor call and a reflective call to the default-arguments constructor,
 * which is looked up once and cached in constructorRef. toJson writes all fifteen properties back
 * under the same JSON names.
 */
package com.allelin.sdui.sdk.uicomponent.component.productdetail.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.allelin.sdui.sdk.uicomponent.component.infocardcontainer.data.InfoCardContainerData
import com.allelin.sdui.sdk.uicomponent.data.ProductBadge
import com.allelin.sdui.sdk.uicomponent.data.ProductTileDetails
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductDetailData_ProductDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductDetailData.ProductDetails>() {
    /**
     * Index n in this list is case n in fromJson's when and bit n of mask, so inserting or
     * reordering a name means renumbering both; "liam" feeds the code property and "pricing" feeds
     * pricingDetail.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("liam",
        "product", "videoUrl", "pricing", "pricingUnits", "badge",
        "ratings", "promotions", "inventory", "breadcrumbs", "showVariantSelectorDropdown",
        "variants", "multiFunctionButton", "fulfillment", "isFavourite")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "code")

    private val productAdapter: JsonAdapter<ProductDetailData.Product> =
        moshi.adapter(ProductDetailData.Product::class.java, emptySet(), "product")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "videoUrl")

    private val pricingDetailAdapter: JsonAdapter<ProductDetailData.PricingDetail> =
        moshi.adapter(ProductDetailData.PricingDetail::class.java, emptySet(), "pricingDetail")

    private val pricingUnitsAdapter: JsonAdapter<ProductTileDetails.PricingUnits> =
        moshi.adapter(ProductTileDetails.PricingUnits::class.java, emptySet(), "pricingUnits")

    private val nullableProductBadgeAdapter: JsonAdapter<ProductBadge?> =
        moshi.adapter(ProductBadge::class.java, emptySet(), "badge")

    private val nullableRatingsAdapter: JsonAdapter<ProductTileDetails.Ratings?> =
        moshi.adapter(ProductTileDetails.Ratings::class.java, emptySet(), "ratings")

    private val nullableInfoCardContainerDataAdapter: JsonAdapter<InfoCardContainerData?> =
        moshi.adapter(InfoCardContainerData::class.java, emptySet(), "promotions")

    private val inventoryAdapter: JsonAdapter<ProductDetailData.Inventory> =
        moshi.adapter(ProductDetailData.Inventory::class.java, emptySet(), "inventory")

    private val nullableListOfBreadcrumbAdapter: JsonAdapter<List<ProductDetailData.Breadcrumb>?>
        = moshi.adapter(Types.newParameterizedType(List::class.java,
        ProductDetailData.Breadcrumb::class.java), emptySet(), "breadcrumbs")

    /**
     * Primitive Boolean for showVariantSelectorDropdown, whereas isFavourite below uses the boxed
     * javaObjectType so it can hold null; the reflective constructor lookup repeats the same
     * primitive/boxed split.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "showVariantSelectorDropdown")

    private val nullableVariantAdapter: JsonAdapter<ProductDetailData.Variant?> =
        moshi.adapter(ProductDetailData.Variant::class.java, emptySet(), "variants")

    private val nullableMultiFunctionButtonDataAdapter:
        JsonAdapter<ProductDetailData.MultiFunctionButtonData?> =
        moshi.adapter(ProductDetailData.MultiFunctionButtonData::class.java, emptySet(), "multiFunctionButton")

    private val nullableFulfillmentDataAdapter: JsonAdapter<FulfillmentData?> =
        moshi.adapter(FulfillmentData::class.java, emptySet(), "fulfillment")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFavourite")

    @Volatile
    private var constructorRef: Constructor<ProductDetailData.ProductDetails>? = null

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("ProductDetailData.ProductDetails").append(')')
    }

    /**
     * A key that appears twice keeps its last value; keys not in options are skipped together with
     * their values, nested objects included.
     */
    override fun fromJson(reader: JsonReader): ProductDetailData.ProductDetails {
        var code: String? = null
        var product: ProductDetailData.Product? = null
        var videoUrl: String? = null
        var pricingDetail: ProductDetailData.PricingDetail? = null
        var pricingUnits: ProductTileDetails.PricingUnits? = null
        var badge: ProductBadge? = null
        var ratings: ProductTileDetails.Ratings? = null
        var promotions: InfoCardContainerData? = null
        var inventory: ProductDetailData.Inventory? = null
        var breadcrumbs: List<ProductDetailData.Breadcrumb>? = null
        // Starts at false, not null, because it is passed to a primitive boolean parameter on the
        // reflective path, where a null argument cannot be unboxed.
        var showVariantSelectorDropdown: Boolean? = false
        var variants: ProductDetailData.Variant? = null
        var multiFunctionButton: ProductDetailData.MultiFunctionButtonData? = null
        var fulfillment: FulfillmentData? = null
        var isFavourite: Boolean? = null
        // All bits start set and each recognised key clears bit n for its option index; e.g. a
        // body with only "liam" and "product" ends with -1 and not 3, which is 0xFFFFFFFC.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unmatched name, so skipName must run before
                    // skipValue to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required property fails here, with an error
                    // naming the property first and its JSON key second.
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "liam", reader)
                    // 1.inv() has every bit set except bit 0; each later case uses the next power
                    // of two, up to 16384 for index 14.
                    mask = mask and (1.inv())
                }
                1 -> {
                    product = productAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product",
                        "product", reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    // Nullable properties clear their bit even for a JSON null, so an explicit
                    // null is kept instead of being replaced by a default on the reflective path.
                    videoUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    pricingDetail = pricingDetailAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("pricingDetail", "pricing", reader)
                    mask = mask and (8.inv())
                }
                4 -> {
                    pricingUnits = pricingUnitsAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("pricingUnits", "pricingUnits", reader)
                    mask = mask and (16.inv())
                }
                5 -> {
                    badge = nullableProductBadgeAdapter.fromJson(reader)
                    mask = mask and (32.inv())
                }
                6 -> {
                    ratings = nullableRatingsAdapter.fromJson(reader)
                    mask = mask and (64.inv())
                }
                7 -> {
                    promotions = nullableInfoCardContainerDataAdapter.fromJson(reader)
                    mask = mask and (128.inv())
                }
                8 -> {
                    inventory = inventoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inventory",
                        "inventory", reader)
                    mask = mask and (256.inv())
                }
                9 -> {
                    breadcrumbs = nullableListOfBreadcrumbAdapter.fromJson(reader)
                    mask = mask and (512.inv())
                }

                10 -> {
                    showVariantSelectorDropdown = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("showVariantSelectorDropdown",
                        "showVariantSelectorDropdown", reader)
                    mask = mask and (1024.inv())
                }

                11 -> {
                    variants = nullableVariantAdapter.fromJson(reader)
                    mask = mask and (2048.inv())
                }
                12 -> {
                    multiFunctionButton =
                        nullableMultiFunctionButtonDataAdapter.fromJson(reader)
                    mask = mask and (4096.inv())
                }

                13 -> {
                    fulfillment = nullableFulfillmentDataAdapter.fromJson(reader)
                    mask = mask and (8192.inv())
                }

                14 -> {
                    isFavourite = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (16384.inv())
                }

            }
        }
        reader.endObject()
        // 0xFFFF8000 is -1 with its low 15 bits cleared, so this holds only when all 15 keys were
        // read; every required local then passed its null check and the !! assertions cannot fail.
        if (mask == 0xFFFF8000.toInt()) {
// All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return ProductDetailData.ProductDetails(code!!, product!!, videoUrl,
                pricingDetail!!, pricingUnits!!, badge, ratings, promotions, inventory!!,
                breadcrumbs, showVariantSelectorDropdown!!, variants, multiFunctionButton,
                fulfillment, isFavourite)
        } else {
            // The JVM signature is the 15 property types followed by an Int mask and a
            // DefaultConstructorMarker; each Class must match the declared parameter exactly,
            // primitive versus boxed included, or getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor: Constructor<ProductDetailData.ProductDetails> =
                this.constructorRef ?: ProductDetailData.ProductDetails::class.java.getDeclaredConstructor(String::class.java,
                    ProductDetailData.Product::class.java, String::class.java,
                    ProductDetailData.PricingDetail::class.java, ProductTileDetails.PricingUnits::class.java,
                    ProductBadge::class.java, ProductTileDetails.Ratings::class.java, InfoCardContainerData::class.java,
                    ProductDetailData.Inventory::class.java, List::class.java, Boolean::class.javaPrimitiveType,
                    ProductDetailData.Variant::class.java, ProductDetailData.MultiFunctionButtonData::class.java, FulfillmentData::class.java,
                    Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Each bit still set in mask makes the constructor use that parameter's default
            // instead of the local passed in its slot; the trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(code, product, videoUrl, pricingDetail,
                pricingUnits, badge, ratings, promotions, inventory, breadcrumbs,
                showVariantSelectorDropdown, variants, multiFunctionButton, fulfillment, isFavourite, mask,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProductDetailData.ProductDetails?) {
        // A null ProductDetails is rejected outright; wrapping the adapter in nullSafe() is how a
        // whole-object JSON null gets written.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Names match options, so "liam" and "pricing" round-trip through fromJson back to code
        // and pricingDetail.
        writer.name("liam")
        stringAdapter.toJson(writer, value_.code)
        writer.name("product")
        productAdapter.toJson(writer, value_.product)
        writer.name("videoUrl")
        // Null properties go to their nullable delegates; the writer's serializeNulls setting
        // decides whether the name and a null appear in the output.
        nullableStringAdapter.toJson(writer, value_.videoUrl)
        writer.name("pricing")
        pricingDetailAdapter.toJson(writer, value_.pricingDetail)
        writer.name("pricingUnits")
        pricingUnitsAdapter.toJson(writer, value_.pricingUnits)
        writer.name("badge")
        nullableProductBadgeAdapter.toJson(writer, value_.badge)
        writer.name("ratings")
        nullableRatingsAdapter.toJson(writer, value_.ratings)
        writer.name("promotions")
        nullableInfoCardContainerDataAdapter.toJson(writer, value_.promotions)
        writer.name("inventory")
        inventoryAdapter.toJson(writer, value_.inventory)
        writer.name("breadcrumbs")
        nullableListOfBreadcrumbAdapter.toJson(writer, value_.breadcrumbs)
        writer.name("showVariantSelectorDropdown")
        booleanAdapter.toJson(writer, value_.showVariantSelectorDropdown)
        writer.name("variants")
        nullableVariantAdapter.toJson(writer, value_.variants)
        writer.name("multiFunctionButton")
        nullableMultiFunctionButtonDataAdapter.toJson(writer, value_.multiFunctionButton)
        writer.name("fulfillment")
        nullableFulfillmentDataAdapter.toJson(writer, value_.fulfillment)
        writer.name("isFavourite")
        nullableBooleanAdapter.toJson(writer, value_.isFavourite)
        writer.endObject()
    }
}
