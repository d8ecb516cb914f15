/*
 * Pulls the RefillStepThreeData out of the first slot of a triple and ignores the other two
 * values, whatever their types.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillStepThreeData

object PharmacyUiModelExtractor : (Triple<RefillStepThreeData, *, *>) -> RefillStepThreeData {
    override fun invoke(stepThirdContent: Triple<RefillStepThreeData, *, *>): RefillStepThreeData {
        val (refillStepThreeData) = stepThirdContent
        return refillStepThreeData
    }
}
