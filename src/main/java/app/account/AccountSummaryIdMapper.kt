/*
 * Maps an account summary response to its id, typed as Any?.
 */
package app.account

import kotlin.jvm.internal.Lambda

object AccountSummaryIdMapper : Lambda<Any?>(1), (AccountSummaryResponse) -> Any? {
    override fun invoke(it: AccountSummaryResponse) = it.id
}
