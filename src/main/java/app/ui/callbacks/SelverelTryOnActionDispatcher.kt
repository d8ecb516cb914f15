package app.ui.callbacks

import app.actions.TryOnAction
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.SelverelTryOnFragment

/**
 * Dispatches each try-on action unchanged to the fragment's view store.
 */
class SelverelTryOnActionDispatcher(private val fragment: SelverelTryOnFragment) : (TryOnAction) -> Unit by { action ->
    fragment.analytics.dispatchAction(action)
}
