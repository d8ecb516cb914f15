/*
 * Pairs the step-three prescription list with its store's maximum lead time, passing both through
 * unchanged.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillStepThreeData

internal object LeadTimePairMapper : (RefillStepThreeData) -> Pair<List<Any?>, Int> {
    override fun invoke(it: RefillStepThreeData) = Pair(it.prescriptionList, it.store.maxLeadTime)
}
