/*
 * Keeps only the first element of the triple, the RefillStepThreeData, and drops the other two
 * values whatever they hold.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillStepThreeData
import kotlin.jvm.internal.Lambda

object ExtractStoreDetails : Lambda<RefillStepThreeData>(1), (Triple<RefillStepThreeData, *, *>) -> RefillStepThreeData {
    override fun invoke(it: Triple<RefillStepThreeData, *, *>): RefillStepThreeData {
        return it.first
    }
}
