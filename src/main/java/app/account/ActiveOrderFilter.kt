/*
 * Returns the response entries that satisfy endsWithSuffixS, or an empty list when entries is
 * null.
 */
package app.account

import app.beauty.AccountDetailsResponse
import app.beauty.PageKey
import app.interop.endsWithSuffixS

object ActiveOrderFilter : Function1<AccountDetailsResponse, List<PageKey>> {
    override fun invoke(it: AccountDetailsResponse) = it.entries.orEmpty()
            .filter { page -> page.endsWithSuffixS() }
}
