/*
 * Tests whether a menu event is a MenuEventItem, for filtering a stream of menu events.
 */
package app.bag.mapping

import account.menu.MenuEvent
import account.menu.MenuEventItem

object TypedEventPredicate : Function1<MenuEvent, Boolean> {
    override fun invoke(it: MenuEvent): Boolean {
        return it is MenuEventItem
    }
}
