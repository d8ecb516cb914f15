/*
 * Passes each WebViewData it receives straight to the setup-automatic-payments fragment's
 * openWebView.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData
import com.allelin.shoppersdrugmart.pharmacy.ui.SetupAutomaticPaymentsFragment
import kotlin.jvm.internal.Lambda

class SetupAutomaticPaymentsDataHandler(
    val fragment: SetupAutomaticPaymentsFragment
) : Lambda<Unit>(1), Function1<WebViewData, Unit> {
    override fun invoke(data: WebViewData) {
        fragment.openWebView(data)
    }
}
