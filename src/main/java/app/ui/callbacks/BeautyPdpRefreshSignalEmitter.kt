package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/**
 * Emits a refresh signal into the PDP view model's state.
 */
internal class BeautyPdpRefreshSignalEmitter(private val fragment: BeautyPdpFragment) : () -> Unit {
    override fun invoke() {
        // The emitted Unit carries no data and only signals a refresh.
        fragment.pdpViewModel.state.refreshSignal.emit(Unit)
    }
}
