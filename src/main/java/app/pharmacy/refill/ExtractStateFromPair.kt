/*
 * Returns the step-three refill data held first in a triple and drops the other two elements.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillStepThreeData

object ExtractStateFromPair : Function1<Triple<RefillStepThreeData, *, *>, RefillStepThreeData> {
    override fun invoke(data: Triple<RefillStepThreeData, *, *>) =
        data.first
}
