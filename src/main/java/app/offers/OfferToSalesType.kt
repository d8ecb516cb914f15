package app.offers

import com.allelin.shoppersdrugmart.app.beauty.SalesType
import app.listitems.NavigationDestination
import app.mapping.NullableHelpers

/** Maps a destination to its sales type; destinations without one give an empty value */
internal object OfferToSalesType : (NavigationDestination) -> Any {
    /**
     * Typed Any because the result is whatever NullableHelpers.toOptional returns, not a
     * SalesType.
     */
    override fun invoke(offers: NavigationDestination): Any {
        return NullableHelpers.toOptional(
            when (offers) {
                // Only these four destinations carry a sales type; all others become null before
                // wrapping.
                NavigationDestination.FrontShopSalesDestination -> SalesType.FRONT_SHOP_SALES
                NavigationDestination.FrontShopGiftWithPurchaseDestination -> SalesType.FRONT_SHOP_GIFT_WITH_PURCHASE
                NavigationDestination.ClearanceDestination -> SalesType.CLEARANCE
                NavigationDestination.PcOptimumDestination -> SalesType.PC_OPTIMUM
                else -> null
            }
        )
    }
}
