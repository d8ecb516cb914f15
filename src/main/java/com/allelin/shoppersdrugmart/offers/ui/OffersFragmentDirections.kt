package com.allelin.shoppersdrugmart.offers.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.offers.compose.ActionOffersFragmentToNestedBeautyPlp
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.model.DeeplinkAnalyticsData
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData

/** The navigation actions of the deals screen (OffersFragment), as the navigation graph names them. */
object OffersFragmentDirections {
    fun offersToEshop(): NavDirections = ActionOnlyNavDirections(R.id.offers_to_eshop)

    fun actionOffersFragmentToOffersListingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_offersFragment_to_offersListingFragment)

    fun actionOffersFragmentToShopDownFragmentOffers(): NavDirections =
        ActionOnlyNavDirections(R.id.action_offersFragment_to_shopDownFragmentOffers)

    fun actionOffersFragmentToNestedBeautyPlp(
        productListingPageInputData: ProductListPageInputData,
        deeplinkAnalyticsData: DeeplinkAnalyticsData? = null
    ): NavDirections = ActionOffersFragmentToNestedBeautyPlp(productListingPageInputData, deeplinkAnalyticsData)
}
