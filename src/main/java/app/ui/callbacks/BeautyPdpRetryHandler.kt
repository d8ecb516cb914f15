/*
 * Requests a retry of the product page by emitting Unit on the view model state's retryEvent.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

internal class BeautyPdpRetryHandler(
    private val fragment: BeautyPdpFragment
) : () -> Unit {
    final override fun invoke() {
        this.fragment.viewModel.state.retryEvent.emit(Unit)
    }
}
