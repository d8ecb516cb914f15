/*
 * Maps any account menu event to Unit, dropping its content.
 */
package app.bag.mapping

import account.menu.AccountMenuEvent

internal object DiscardAccountMenuEventToUnit : (AccountMenuEvent) -> Unit {
    override fun invoke(p1: AccountMenuEvent) = Unit
}
