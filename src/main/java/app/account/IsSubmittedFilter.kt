/*
 * The comparison is exact and case-sensitive, so "submitted" or any other status gives false.
 */
package app.account

import app.beauty.AccountDetailsResponse

object IsSubmittedFilter : Function1<AccountDetailsResponse, Boolean> {
    override fun invoke(data: AccountDetailsResponse): Boolean {
        return data.status == "SUBMITTED"
    }
}
