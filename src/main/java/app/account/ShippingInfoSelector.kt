/*
 * Ignores the response and returns the view model's orderNumberValue as it is at call time.
 */
package app.account

import app.beauty.AccountDetailsResponse

class ShippingInfoSelector(val state: CancelOrderViewModel) : Function1<AccountDetailsResponse, String> {
    override fun invoke(data: AccountDetailsResponse): String = state.orderNumberValue
}
