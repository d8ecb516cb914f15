/*
 * Groups 29 named Components entries, each nullable with a default of null, so a JSON object may
 * supply any subset of them.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonClass

/**
 * Asks Moshi to generate an adapter for this class: each property reads from the JSON key of the
 * same name, and a key that is absent leaves that property null through its default.
 */
@JsonClass(generateAdapter = true)
data class Sections(
    val mainContentCollection: Components? = null,
    val shopCategories: Components? = null,
    val recommendedProducts: Components? = null,
    val brandSpotlight1: Components? = null,
    val brandSpotlight2: Components? = null,
    val dashboardPromoBanner: Components? = null,
    val dashboardMarketingAdBanner1: Components? = null,
    val dashboardMarketingAdBanner2: Components? = null,
    val shopByBrand: Components? = null,
    val shopTabMarketingAdBanner: Components? = null,
    val shopHealthMarketingAdBanner: Components? = null,
    val offersTabMarketingAdBanner: Components? = null,
    val checkoutConfirmationAdBanner: Components? = null,
    val pharmacyTabMarketingAdBanner: Components? = null,
    val alertDashboard: Components? = null,
    val alertShop: Components? = null,
    val alertPharmacy: Components? = null,
    val alertOffers: Components? = null,
    val alertPdp: Components? = null,
    val featureCard: Components? = null,
    val productListingSection: Components? = null,
    val categoryNavigationSection: Components? = null,
    val categoryNavigationAdSection: Components? = null,
    val topAdSection: Components? = null,
    val headlineSection: Components? = null,
    val headerSection: Components? = null,
    val filtersSection: Components? = null,
    val sortsSection: Components? = null,
    val bannerSection: Components? = null,
)
