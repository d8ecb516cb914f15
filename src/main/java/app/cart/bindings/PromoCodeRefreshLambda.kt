/*
 * A function object bound to a PromoCodeFragment that calls the fragment's refresh on each
 * invocation.
 */
package app.cart.bindings

import com.allelin.shoppersdrugmart.cart.ui.PromoCodeFragment

internal class PromoCodeRefreshLambda(private val fragment: PromoCodeFragment) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        fragment.refresh()
    }
}
