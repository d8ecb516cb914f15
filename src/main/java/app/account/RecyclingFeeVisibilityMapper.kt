/*
 * Shows the recycling fee only when the response has one and the display flag is on; if either is
 * false the result is false.
 */
package app.account

import app.beauty.AccountDetailsResponse

object RecyclingFeeVisibilityMapper : (Pair<AccountDetailsResponse, Boolean>) -> Boolean {

    override fun invoke(pair: Pair<AccountDetailsResponse, Boolean>): Boolean {
        val (
            accountDetailsResponse,
            displayRecyclingFee
        ) = pair
        val hasRecyclingFee = accountDetailsResponse.hasRecyclingFee
        return hasRecyclingFee && displayRecyclingFee
    }
}
