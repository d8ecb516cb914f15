/*
 * A callback that hands each new list of component items to the fragment's adapter through
 * submitList, which replaces what the list shows.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyManageAutoPaymentsFragment
import kotlin.jvm.internal.Lambda
import pharmacy.autopay.ComponentItem

internal class PharmacyAutoPaymentsListAction(
    @JvmField val fragment: PharmacyManageAutoPaymentsFragment
) : Lambda<Unit>(1), Function1<List<ComponentItem>, Unit> {
    override fun invoke(list: List<ComponentItem>) {
        fragment.adapter.submitList(list)
    }
}
