/*
 * Maps an account summary to the formatted value of its balance, which may be null.
 */
package app.account

import kotlin.jvm.internal.Lambda

object FormattedBalanceMapper : Lambda<String?>(1), (AccountSummaryResponse) -> String? {
    override fun invoke(it: AccountSummaryResponse) = it.balance.formattedValue
}
