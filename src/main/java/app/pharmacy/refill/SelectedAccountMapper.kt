/*
 * Returns the step-three data from the pair unchanged and discards the step-two arguments.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillStepThreeData

object SelectedAccountMapper : (Pair<RefillStepTwoArgs, RefillStepThreeData>) -> RefillStepThreeData {
    override fun invoke(pair: Pair<RefillStepTwoArgs, RefillStepThreeData>): RefillStepThreeData {
        return pair.second
    }
}
