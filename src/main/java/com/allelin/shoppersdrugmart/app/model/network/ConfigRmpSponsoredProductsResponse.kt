package com.allelin.shoppersdrugmart.app.model.network

import app.model.ConfigRmpSponsoredProducts
import com.squareup.moshi.JsonClass

/**
 * Network shape of the sponsored-products and ads flags. A missing key decodes as false.
 */
@JsonClass(generateAdapter = true)
data class ConfigRmpSponsoredProductsResponse(
    val searchResultsPageDirectSponsoredProducts: Boolean = false,
    val searchResultsPageComplementarySponsoredProducts: Boolean = false,
    val productDetailsPageGAMBannerAd: Boolean = false,
    val productDetailsPageGAMBannerAdXSmall: Boolean = false,
    val productListPageDirectSponsoredProducts: Boolean = false,
    val productListPageComplementarySponsoredProducts: Boolean = false,
    val productListPageGAMBannerAd: Boolean = false,
    val searchResultsPageGAMBannerAd: Boolean = false,
    val mediaFirebaseEventsLogs: Boolean = false,
    val googleAdsPrefetchOnInit: Boolean = false,
    val enableScrollDepthForPDP: Boolean = false
) {
    fun toAppModel() = ConfigRmpSponsoredProducts(
        searchResultsPageDirectSponsoredProducts,
        searchResultsPageComplementarySponsoredProducts,
        productDetailsPageGAMBannerAd,
        productDetailsPageGAMBannerAdXSmall,
        productListPageDirectSponsoredProducts,
        productListPageComplementarySponsoredProducts,
        productListPageGAMBannerAd,
        searchResultsPageGAMBannerAd,
        mediaFirebaseEventsLogs,
        googleAdsPrefetchOnInit,
        enableScrollDepthForPDP
    )
}
