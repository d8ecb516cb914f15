/*
 * Unit callback that asks the fragment's analytics service to resolve the transfer-prescription
 * action, then opens the result in the fragment's web view.
 */
package pharmacy.ui.callbacks

import app.webview.ActionType
import com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsStoreDetailsFragment

class MyPrescriptionsStoreDetailsTransferAction(private val fragment: MyPrescriptionsStoreDetailsFragment) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        fragment.openWebView(fragment.analyticsService.resolve(ActionType.TRANSFER_PRESCRIPTION))
    }
}
