/*
 * Ignores its Unit input and returns the result of the fragment's getCurrentLocation, typed as
 * Any?.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.FindInStoreFragment

class FindInStoreBindingProvider(
    private val fragment: FindInStoreFragment,
) : Function1<Unit, Any?> {

    override fun invoke(unit: Unit): Any? {
        return fragment.getCurrentLocation()
    }
}
