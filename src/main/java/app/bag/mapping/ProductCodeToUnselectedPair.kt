/*
 * Pairs the entry's product code, which may be null, with false.
 */
package app.bag.mapping

import com.allelin.shoppersdrugmart.cart.model.CartEntry

object ProductCodeToUnselectedPair : (CartEntry) -> Pair<String?, Boolean> {
    override fun invoke(entry: CartEntry): Pair<String?, Boolean> = Pair(entry.product.code, false)
}
