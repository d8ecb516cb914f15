/*
 * Passes a switch row's CheckItemState on to the adapter's toggleSubject.
 */
package app.ui.menu

import account.menu.CheckItemState

class ToggleClickLambda(private val adapter: MenuAdapter) : (CheckItemState) -> Unit {
    override fun invoke(item: CheckItemState) = adapter.toggleSubject.onNext(item)
}
