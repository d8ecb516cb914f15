/*
 * Counts the entries of an account details response, treating null entries as zero.
 */
package app.account

import app.beauty.AccountDetailsResponse

private object ShippingItemCountMapper : (AccountDetailsResponse) -> Int {
    override fun invoke(response: AccountDetailsResponse): Int {
        return response.entries.orEmpty().size
    }
}
