package app.ui.callbacks

import app.actions.PdpUiAction
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/**
 * Dispatches a UI action from the Beauty PDP to the ViewStore.
 */
internal class BeautyPdpEventHandler(private val fragment: BeautyPdpFragment) : (PdpUiAction) -> Unit {
    override fun invoke(action: PdpUiAction) {
        // Actions are passed on unchanged, and the view store handles them.
        fragment.analytics.dispatchAction(action)
    }
}
