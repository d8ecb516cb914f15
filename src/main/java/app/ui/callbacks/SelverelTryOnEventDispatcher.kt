package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.SelverelTryOnFragment
import events.SelverelTryOnEvent

/**
 * Sends every try-on event unchanged to the fragment's action dispatcher.
 */
class SelverelTryOnEventDispatcher(private val d1: SelverelTryOnFragment):Function1<SelverelTryOnEvent,Unit> {
@Override
override fun invoke(result: SelverelTryOnEvent):Unit = d1.actionDispatcher.dispatchAction(result)
}
