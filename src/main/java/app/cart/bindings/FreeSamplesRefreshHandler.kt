/*
 * On any Boolean, true or false, pops the free samples fragment back to its start destination.
 */
package app.cart.bindings

import com.allelin.shoppersdrugmart.cart.ui.FreeSamplesFragment

internal class FreeSamplesRefreshHandler(private val fragment: FreeSamplesFragment) :
    Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        fragment.popToStartDestination()
    }
}
