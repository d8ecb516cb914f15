/*
 * Takes the RefillStepThreeData from the first slot of a triple and discards the other two values.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillStepThreeData

object GetPharmacyUiModel : Function1<Triple<RefillStepThreeData, *, *>, RefillStepThreeData> {
    override fun invoke(data: Triple<RefillStepThreeData, *, *>) = data.first
}
