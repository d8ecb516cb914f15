/*
 * Passes only account menu events that are CartUpdate instances.
 */
package app.bag.mapping

import account.menu.AccountMenuEvent
import account.menu.CartUpdate

internal object IsCartUpdateFilter : (AccountMenuEvent) -> Boolean {
    override fun invoke(p1: AccountMenuEvent): Boolean = p1 is CartUpdate
}
