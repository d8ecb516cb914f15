/*
 * Maps an account summary to the formatted value of its amount, which may be null.
 */
package app.account

import kotlin.jvm.internal.Lambda

object FormattedAmountMapper : Lambda<String?>(1), (AccountSummaryResponse) -> String? {
    override fun invoke(it: AccountSummaryResponse) = it.amount.formattedValue
}
