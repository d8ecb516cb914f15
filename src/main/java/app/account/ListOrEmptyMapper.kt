/*
 * Returns the response's taxes, or an empty list when taxes is null.
 */
package app.account

import app.beauty.AccountDetailsResponse
import cart.response.Tax

object ListOrEmptyMapper : (AccountDetailsResponse) -> List<Tax> {
    override fun invoke(it: AccountDetailsResponse): List<Tax> = it.taxes.orEmpty()
}
