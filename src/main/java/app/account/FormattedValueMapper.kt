/*
 * Extracts the already formatted total price text from an account details response.
 */
package app.account

import app.beauty.AccountDetailsResponse

object FormattedValueMapper : (AccountDetailsResponse) -> String {

    override fun invoke(response: AccountDetailsResponse): String {
        return response.totalPrice.formattedValue
    }
}
