/*
 * Reads and writes the 29-property Sections object as JSON through Moshi, handing every property's
 * value to one shared adapter for Components. fromJson walks the object's names, stores each value
 * in a local and clears that property's bit in an int mask. After the object closes, the mask
 * picks either the plain constructor or a reflectively found constructor that also takes the mask.
 * That second constructor is looked up at most once per adapter while the cache holds it, and kept
 * in a volatile field. toJson writes all 29 names back in the same order the reader matches them.
 */
package com.allelin.shoppersdrugmart.app.network.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Holds no per-parse state: everything read lives in locals of fromJson, and the only field
 * written after construction is constructorRef.
 */
class SectionsJsonAdapter(moshi: Moshi) : JsonAdapter<Sections>() {
    /**
     * selectName returns the position of a name in this list, so each position must match the when
     * branch and the mask bit of the same number; inserting or reordering names here without
     * moving both would store values in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mainContentCollection",
        "shopCategories", "recommendedProducts", "brandSpotlight1", "brandSpotlight2",
        "dashboardPromoBanner", "dashboardMarketingAdBanner1", "dashboardMarketingAdBanner2",
        "shopByBrand", "shopTabMarketingAdBanner", "shopHealthMarketingAdBanner",
        "offersTabMarketingAdBanner", "checkoutConfirmationAdBanner",
        "pharmacyTabMarketingAdBanner", "alertDashboard", "alertShop", "alertPharmacy",
        "alertOffers", "alertPdp", "featureCard", "productListingSection",
        "categoryNavigationSection", "categoryNavigationAdSection", "topAdSection",
        "headlineSection", "headerSection", "filtersSection", "sortsSection",
        "bannerSection")

    /**
     * One adapter serves all 29 properties, since each is a Components?; the name argument is only
     * the first property's. Whatever it returns is stored as is, and the property's bit is cleared
     * either way.
     */
    private val nullableComponentsAdapter: JsonAdapter<Components?> =
        moshi.adapter(Components::class.java, emptySet(), "mainContentCollection")

    @Volatile
    private var constructorRef: Constructor<Sections>? = null

    /**
     * Fails in beginObject if the next token is not the start of an object, so a JSON null at this
     * position is not accepted here. Names may arrive in any order; a repeated name overwrites the
     * earlier value and its bit stays cleared.
     */
    override fun fromJson(reader: JsonReader): Sections {
        // One bit per property; a cleared bit means the property was read.
        var mask0 = -1
        // Locals start as null and stay null for properties absent from the JSON; the mask, not
        // the null, records whether a property was seen, so an explicit JSON null and a missing
        // name are treated differently when the object is built.
        var mainContentCollection: Components? = null
        var shopCategories: Components? = null
        var recommendedProducts: Components? = null
        var brandSpotlight1: Components? = null
        var brandSpotlight2: Components? = null
        var dashboardPromoBanner: Components? = null
        var dashboardMarketingAdBanner1: Components? = null
        var dashboardMarketingAdBanner2: Components? = null
        var shopByBrand: Components? = null
        var shopTabMarketingAdBanner: Components? = null
        var shopHealthMarketingAdBanner: Components? = null
        var offersTabMarketingAdBanner: Components? = null
        var checkoutConfirmationAdBanner: Components? = null
        var pharmacyTabMarketingAdBanner: Components? = null
        var alertDashboard: Components? = null
        var alertShop: Components? = null
        var alertPharmacy: Components? = null
        var alertOffers: Components? = null
        var alertPdp: Components? = null
        var featureCard: Components? = null
        var productListingSection: Components? = null
        var categoryNavigationSection: Components? = null
        var categoryNavigationAdSection: Components? = null
        var topAdSection: Components? = null
        var headlineSection: Components? = null
        var headerSection: Components? = null
        var filtersSection: Components? = null
        var sortsSection: Components? = null
        var bannerSection: Components? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes a matched name and returns its index; for an unmatched name it
            // returns -1 without consuming it, which is why the -1 branch calls skipName first.
            when (reader.selectName(options)) {
                0 -> {
                    mainContentCollection = nullableComponentsAdapter.fromJson(reader)
                    // x and (1 shl n).inv() clears bit n only. Example: reading just
                    // shopCategories clears bit 1, so -1 (all bits set) becomes -3; a second
                    // shopCategories leaves it at -3.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    shopCategories = nullableComponentsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    recommendedProducts = nullableComponentsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    brandSpotlight1 = nullableComponentsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    brandSpotlight2 = nullableComponentsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    dashboardPromoBanner = nullableComponentsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    dashboardMarketingAdBanner1 = nullableComponentsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    dashboardMarketingAdBanner2 = nullableComponentsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    shopByBrand = nullableComponentsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    shopTabMarketingAdBanner = nullableComponentsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    shopHealthMarketingAdBanner = nullableComponentsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    offersTabMarketingAdBanner = nullableComponentsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    checkoutConfirmationAdBanner = nullableComponentsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    pharmacyTabMarketingAdBanner = nullableComponentsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    alertDashboard = nullableComponentsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    alertShop = nullableComponentsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    alertPharmacy = nullableComponentsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    alertOffers = nullableComponentsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    alertPdp = nullableComponentsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    featureCard = nullableComponentsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    productListingSection = nullableComponentsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    categoryNavigationSection = nullableComponentsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    categoryNavigationAdSection = nullableComponentsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    topAdSection = nullableComponentsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    headlineSection = nullableComponentsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    headerSection = nullableComponentsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    filtersSection = nullableComponentsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    sortsSection = nullableComponentsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    bannerSection = nullableComponentsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the unknown name's whole value, nested objects and arrays
                    // included, so the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; the constructor choice below runs only after the whole
        // object has been read.
        reader.endObject()
        // Every property was read: the primary constructor can be used directly.
        if (mask0 == -536870912) {
            // Arguments are positional and follow the options order, which must also be the
            // parameter order of Sections for this call to line up.
            return Sections(mainContentCollection, shopCategories, recommendedProducts,
                brandSpotlight1, brandSpotlight2, dashboardPromoBanner, dashboardMarketingAdBanner1,
                dashboardMarketingAdBanner2, shopByBrand, shopTabMarketingAdBanner,
                shopHealthMarketingAdBanner, offersTabMarketingAdBanner, checkoutConfirmationAdBanner,
                pharmacyTabMarketingAdBanner, alertDashboard, alertShop, alertPharmacy, alertOffers,
                alertPdp, featureCard, productListingSection, categoryNavigationSection,
                categoryNavigationAdSection, topAdSection, headlineSection, headerSection,
                filtersSection, sortsSection, bannerSection)
        } else {
            // Missing properties take their default values through the synthetic constructor.
            val localConstructor: Constructor<Sections> = this.constructorRef
                ?: Sections::class.java.getDeclaredConstructor(Components::class.java,
                    Components::class.java, Components::class.java, Components::class.java,
                    Components::class.java, Components::class.java, Components::class.java,
                    Components::class.java, Components::class.java, Components::class.java,
                    Components::class.java, Components::class.java, Components::class.java,
                    Components::class.java, Components::class.java, Components::class.java,
                    Components::class.java, Components::class.java, Components::class.java,
                    Components::class.java, Components::class.java, Components::class.java,
                    Components::class.java, Components::class.java, Components::class.java,
                    Components::class.java, Components::class.java, Components::class.java,
                    Components::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The constructor found above takes the 29 values, then mask0, where a set bit marks a
            // parameter to default and a cleared bit one taken from the JSON, then null for the
            // marker parameter. Example: with mask -3 only shopCategories comes from the JSON. The
            // high bits 29 to 31 fall past the last parameter.
            return localConstructor.newInstance(mainContentCollection, shopCategories,
                recommendedProducts, brandSpotlight1, brandSpotlight2, dashboardPromoBanner,
                dashboardMarketingAdBanner1, dashboardMarketingAdBanner2, shopByBrand,
                shopTabMarketingAdBanner, shopHealthMarketingAdBanner, offersTabMarketingAdBanner,
                checkoutConfirmationAdBanner, pharmacyTabMarketingAdBanner, alertDashboard,
                alertShop, alertPharmacy, alertOffers, alertPdp, featureCard, productListingSection,
                categoryNavigationSection, categoryNavigationAdSection, topAdSection,
                headlineSection, headerSection, filtersSection, sortsSection, bannerSection,
                mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Sections?) {
        if (value == null) {
            // Throws rather than writing a JSON null for the whole object; only the properties
            // inside may be null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as options, so reading this output back matches
        // every name and, when every property is written, takes the plain constructor path.
        writer.beginObject()
        writer.name("mainContentCollection")
        // Null properties go through the adapter too; whether a name with a null value appears
        // depends on the writer's serializeNulls setting, and an omitted one reads back as missing
        // rather than as an explicit null.
        nullableComponentsAdapter.toJson(writer, value.mainContentCollection)
        writer.name("shopCategories")
        nullableComponentsAdapter.toJson(writer, value.shopCategories)
        writer.name("recommendedProducts")
        nullableComponentsAdapter.toJson(writer, value.recommendedProducts)
        writer.name("brandSpotlight1")
        nullableComponentsAdapter.toJson(writer, value.brandSpotlight1)
        writer.name("brandSpotlight2")
        nullableComponentsAdapter.toJson(writer, value.brandSpotlight2)
        writer.name("dashboardPromoBanner")
        nullableComponentsAdapter.toJson(writer, value.dashboardPromoBanner)
        writer.name("dashboardMarketingAdBanner1")
        nullableComponentsAdapter.toJson(writer, value.dashboardMarketingAdBanner1)
        writer.name("dashboardMarketingAdBanner2")
        nullableComponentsAdapter.toJson(writer, value.dashboardMarketingAdBanner2)
        writer.name("shopByBrand")
        nullableComponentsAdapter.toJson(writer, value.shopByBrand)
        writer.name("shopTabMarketingAdBanner")
        nullableComponentsAdapter.toJson(writer, value.shopTabMarketingAdBanner)
        writer.name("shopHealthMarketingAdBanner")
        nullableComponentsAdapter.toJson(writer, value.shopHealthMarketingAdBanner)
        writer.name("offersTabMarketingAdBanner")
        nullableComponentsAdapter.toJson(writer, value.offersTabMarketingAdBanner)
        writer.name("checkoutConfirmationAdBanner")
        nullableComponentsAdapter.toJson(writer, value.checkoutConfirmationAdBanner)
        writer.name("pharmacyTabMarketingAdBanner")
        nullableComponentsAdapter.toJson(writer, value.pharmacyTabMarketingAdBanner)
        writer.name("alertDashboard")
        nullableComponentsAdapter.toJson(writer, value.alertDashboard)
        writer.name("alertShop")
        nullableComponentsAdapter.toJson(writer, value.alertShop)
        writer.name("alertPharmacy")
        nullableComponentsAdapter.toJson(writer, value.alertPharmacy)
        writer.name("alertOffers")
        nullableComponentsAdapter.toJson(writer, value.alertOffers)
        writer.name("alertPdp")
        nullableComponentsAdapter.toJson(writer, value.alertPdp)
        writer.name("featureCard")
        nullableComponentsAdapter.toJson(writer, value.featureCard)
        writer.name("productListingSection")
        nullableComponentsAdapter.toJson(writer, value.productListingSection)
        writer.name("categoryNavigationSection")
        nullableComponentsAdapter.toJson(writer, value.categoryNavigationSection)
        writer.name("categoryNavigationAdSection")
        nullableComponentsAdapter.toJson(writer, value.categoryNavigationAdSection)
        writer.name("topAdSection")
        nullableComponentsAdapter.toJson(writer, value.topAdSection)
        writer.name("headlineSection")
        nullableComponentsAdapter.toJson(writer, value.headlineSection)
        writer.name("headerSection")
        nullableComponentsAdapter.toJson(writer, value.headerSection)
        writer.name("filtersSection")
        nullableComponentsAdapter.toJson(writer, value.filtersSection)
        writer.name("sortsSection")
        nullableComponentsAdapter.toJson(writer, value.sortsSection)
        writer.name("bannerSection")
        nullableComponentsAdapter.toJson(writer, value.bannerSection)
        writer.endObject()
    }

    /**
     * The capacity 30 equals the length of the appended text.
     */
    override fun toString(): String {
        return buildString(30) { append("GeneratedJsonAdapter(Sections)") }
    }
}
