/*
 * Unit callback that ignores its argument and calls refresh on the held manage-auto-payments
 * fragment.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyManageAutoPaymentsFragment

class PharmacyManageAutoPaymentsRefreshAction(private val fragment: PharmacyManageAutoPaymentsFragment) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        fragment.refresh()
    }
}
