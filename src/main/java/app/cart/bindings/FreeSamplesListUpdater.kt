/*
 * Hands each new list of free sample items to the free samples fragment's adapter through
 * submitList.
 */
package app.cart.bindings

import app.cart2.FreeSampleItem
import com.allelin.shoppersdrugmart.cart.ui.FreeSamplesFragment

internal class FreeSamplesListUpdater(private val fragment: FreeSamplesFragment) :
    Function1<List<FreeSampleItem>, Unit> {
    override fun invoke(value: List<FreeSampleItem>) {
        fragment.adapter.submitList(value)
    }
}
