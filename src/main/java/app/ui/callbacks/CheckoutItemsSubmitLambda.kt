/*
 * Passes each list of checkout cells it receives, unchanged, to the fragment adapter's submitList.
 */
package app.ui.callbacks

import app.ui.adapters.CellType
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepOneFragment

class CheckoutItemsSubmitLambda(
    val fragment: CheckoutStepOneFragment
) : (List<CellType>) -> Unit {
    override fun invoke(p1: List<CellType>) {
        fragment.adapter.submitList(p1)
    }
}
