package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.RequestRefillStepThreeFragment
import kotlin.jvm.internal.Lambda

internal class RequestRefillStepThreeListObserver(
    private val fragment: RequestRefillStepThreeFragment
) : Lambda<Unit>(1), (List<Any>) -> Unit {

    /**
     * Each emitted list is passed straight to the adapter as is.
     */
    override fun invoke(list: List<Any>) {
        fragment.adapter.submitList(list)
    }
}
