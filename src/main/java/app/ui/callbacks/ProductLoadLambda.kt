/*
 * Emits the startWaitingRoom event on every progress update, whatever the progress value.
 */
package app.ui.callbacks

class ProductLoadLambda(private val viewModel: WaitingRoomDialogFragment) : Function1<Long, Unit> {
    override fun invoke(progress: Long) {
        viewModel.viewModel.events.startWaitingRoom.emit(Unit)
    }
}
