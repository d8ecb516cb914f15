/*
 * Forwards each order item to the given PublishSubject, which emits it only to observers
 * subscribed at that moment.
 */
package account.ui.handlers

import app.accountlist.OrderAccountItem

class SubjectOnNextAdapter(
    val receiver: io.reactivex.subjects.PublishSubject<OrderAccountItem>
) : Function1<OrderAccountItem, Unit> {
    override fun invoke(p1: OrderAccountItem) {
        receiver.onNext(p1)
    }
}
