package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class BeautyPdpRetryEmitter(val fragment: BeautyPdpFragment) : Function0<Unit> {

    override fun invoke() {
        // Retry is signalled as an event with no payload.
        fragment.pdpViewModel.retryHolder.retryEvent.emit(Unit)
    }
}
