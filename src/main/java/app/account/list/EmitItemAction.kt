/*
 * Forwards each clicked AccountStep to the owner adapter's itemClickSubject.
 */
package app.account.list

internal class EmitItemAction(
    private val owner: AccountAdapter
) : (AccountStep) -> Unit {
    override fun invoke(it: AccountStep): Unit {
        owner.itemClickSubject.onNext(it)
    }
}
