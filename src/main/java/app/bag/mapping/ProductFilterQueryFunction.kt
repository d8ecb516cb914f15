/*
 * Turns a pair whose second element is a cart into a screen view event for MyBagScreen. When the
 * cart has entries, their product keys are attached as a single parameter.
 */
package app.bag.mapping

import app.analytics.CartEntryKeyMapper
import app.analytics.MyBagState
import analyticsevents.ScreenViewEvent
import analytics.MyBagScreen
import cart.response.Cart2
import com.allelin.shoppersdrugmart.cart.model.CartEntry
import java.util.Collections.singletonMap

internal object ProductFilterQueryFunction: Function1<Pair<*, Cart2>, ScreenViewEvent> {
    override fun invoke(pair: Pair<*, Cart2>): ScreenViewEvent {
        val cart = pair.second
        // A null entries list is treated as empty and gives MyBagState(null), with no parameters.
        return cart.entries.orEmpty().let { entries: List<CartEntry> ->
            if(entries.isEmpty()) MyBagState(null) else {
                // For example, entries whose keys map to k1 and k2 give "k1,k2".
                val productIds = entries.joinToString(separator = ",", transform = CartEntryKeyMapper)
                // singletonMap is immutable and holds exactly this one key.
                val params = singletonMap("&&products", productIds)
                MyBagState(params)
            }
        }.let { ScreenViewEvent(it, MyBagScreen) }
    }
}
