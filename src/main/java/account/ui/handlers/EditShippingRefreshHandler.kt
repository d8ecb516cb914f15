/*
 * Invoking it, with no arguments, only asks the edit shipping fragment to refresh.
 */
package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.EditShippingInformationFragment

class EditShippingRefreshHandler(private val fragment: EditShippingInformationFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.refresh()
    }
}
