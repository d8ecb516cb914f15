/*
 * Observer that passes each emitted list to the prescriptions fragment's adapter through
 * submitList.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsFragment
import kotlin.jvm.internal.Lambda

internal class MyPrescriptionsListObserver(
    private val fragment: MyPrescriptionsFragment
) : Lambda<Unit>(1), (List<Any>) -> Unit {

    override fun invoke(list: List<Any>) {
        fragment.adapter.submitList(list)
    }
}
