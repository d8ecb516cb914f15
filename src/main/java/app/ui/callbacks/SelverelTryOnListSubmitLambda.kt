/*
 * Submits a fresh copy of each received list to the shade adapter, so later changes to the source
 * list do not reach the adapter.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.SelverelTryOnFragment
import kotlin.jvm.internal.Lambda

class SelverelTryOnListSubmitLambda(@JvmField val fragment: SelverelTryOnFragment) : Lambda<Unit>(1),
    Function1<List<Any?>, Unit> {
    override fun invoke(it: List<Any?>) {
        fragment.shadeAdapter.submitList(it.toList())
    }
}
