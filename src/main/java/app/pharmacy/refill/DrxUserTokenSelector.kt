package app.pharmacy.refill

import com.allelin.shoppersdrugmart.account.menu.DRxUser

object DrxUserTokenSelector : (DRxUser) -> Boolean {
    /**
     * Yields the user's isPaymentEnabled flag unchanged; nothing else is read.
     */
    override fun invoke(drxUser: DRxUser) = drxUser.isPaymentEnabled
}
