package app.offers

import com.allelin.shoppersdrugmart.app.beauty.SalesType
import app.listitems.NavigationDestination
import app.mapping.NullableHelpers
import app.di5.Option

/** Maps a destination to its sales type; destinations without one give an empty value */
internal object OfferToSalesType : (NavigationDestination) -> Option<SalesType> {
    /**
     * The result is the Option that NullableHelpers.toOptional returns, not a SalesType.
     */
    override fun invoke(offers: NavigationDestination): Option<SalesType> {
        return NullableHelpers.toOptional(
            when (offers) {
                // Only these four destinations carry a sales type (the third and fourth tiles, the
                // clearance and the bonus-products tiles); all others become null before wrapping.
                NavigationDestination.RetryDestination -> SalesType.FRONT_SHOP_SALES
                NavigationDestination.CloseDestination -> SalesType.FRONT_SHOP_GIFT_WITH_PURCHASE
                NavigationDestination.BackDestination -> SalesType.CLEARANCE
                NavigationDestination.CancelDestination -> SalesType.PC_OPTIMUM
                else -> null
            }
        )
    }
}
