/*
 * True when at least one prescription is both selected and not a renewal; an empty list gives
 * false.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillStepThreeData

internal object HasSelectedRefillPredicate : (RefillStepThreeData) -> Boolean {
    override fun invoke(it: RefillStepThreeData) = it.prescriptionList.any { !it.isRenewal && it.isSelected }
}
