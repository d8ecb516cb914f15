/*
 * Callback that dismisses the parent waiting-room dialog, passing false for both flags.
 */
package app.ui.callbacks

class PaymentRetryHandler(private val parent: WaitingRoomDialogFragment) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        parent.dismissDialog(false, false)
    }
}
