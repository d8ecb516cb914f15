/*
 * Keeps only the account detail entries whose group suffix check passes, and treats a null entry
 * list as empty.
 */
package app.account

import app.beauty.AccountDetailsResponse
import app.beauty.PageKey
import app.interop.endsWithGroupSuffix

object ActiveItemsFilter : Function1<AccountDetailsResponse, List<PageKey>?> {
    override fun invoke(details: AccountDetailsResponse): List<PageKey>? {
        return details.entries.orEmpty().filter { it.endsWithGroupSuffix() }
    }
}
