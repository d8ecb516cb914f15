package app.offers

import app.beauty.BeautyCategory
import app.listitems.NavigationDestination
import app.mapping.NullableHelpers
import app.di5.Option

/** Maps a destination to its sales type; destinations without one give an empty value */
internal object OfferToSalesType : (NavigationDestination) -> Option<BeautyCategory> {
    /**
     * The result is the Option that NullableHelpers.toOptional returns, not a BeautyCategory.
     */
    override fun invoke(offers: NavigationDestination): Option<BeautyCategory> {
        return NullableHelpers.toOptional(
            when (offers) {
                // Only these four destinations carry a sales type (the third and fourth tiles, the
                // clearance and the bonus-products tiles); all others become null before wrapping.
                NavigationDestination.RetryDestination -> BeautyCategory.FRONT_SHOP_SALES
                NavigationDestination.CloseDestination -> BeautyCategory.FRONT_SHOP_GIFT_WITH_PURCHASE
                NavigationDestination.BackDestination -> BeautyCategory.CLEARANCE
                NavigationDestination.CancelDestination -> BeautyCategory.PC_OPTIMUM
                else -> null
            }
        )
    }
}
