/*
 * Observer that hands each emitted list of request refill steps to the step three fragment's
 * adapter through submitList.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps

import com.allelin.shoppersdrugmart.pharmacy.ui.RequestRefillStepThreeFragment
import kotlin.jvm.internal.Lambda

internal class RequestRefillStepThreeListObserver(
    private val fragment: RequestRefillStepThreeFragment
) : Lambda<Unit>(1), (List<RequestRefillSteps>) -> Unit {

    override fun invoke(list: List<RequestRefillSteps>) {
        fragment.adapter.submitList(list)
    }
}
