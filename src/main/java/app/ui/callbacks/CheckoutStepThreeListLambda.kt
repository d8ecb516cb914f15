/*
 * Submits each emitted list of cart cell types to the fragment's address adapter, which then shows
 * that list in place of the one it had.
 */
package app.ui.callbacks

import app.ui.adapters.CartCellType
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment
import kotlin.jvm.internal.Lambda

class CheckoutStepThreeListLambda(@JvmField val fragment: CheckoutStepThreeFragment) : Lambda<Unit>(1),
    Function1<List<CartCellType>, Unit> {
    override fun invoke(it: List<CartCellType>) {
        fragment.addressAdapter.submitList(it)
    }
}
