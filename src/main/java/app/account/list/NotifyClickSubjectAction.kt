/*
 * Emits Unit on the owner adapter's actionSubject each time it is invoked.
 */
package app.account.list

internal class NotifyClickSubjectAction(
    private val owner: AccountItemAdapter
) : () -> Unit {
    override fun invoke(): Unit {
        owner.actionSubject.onNext(Unit)
    }
}
