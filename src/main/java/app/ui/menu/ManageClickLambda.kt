/*
 * Passes a manage row's CheckItemState on to the adapter's manageSubject.
 */
package app.ui.menu

import account.menu.CheckItemState

class ManageClickLambda(private val adapter: MenuAdapter) : (CheckItemState) -> Unit {
    override fun invoke(item: CheckItemState) = adapter.manageSubject.onNext(item)
}
