/*
 * Emits a Unit event on the adapter's firstActionEvents stream each time it is invoked.
 */
package account.ui.handlers

class ResetOwnerAction(private val owner: AccountListAdapter) : () -> Unit {
    override fun invoke() {
        owner.firstActionEvents.emit(Unit)
    }
}
