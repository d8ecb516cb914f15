package app.account

import app.webview.ActionResolver
import app.webview.ActionType
import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData

class PcidMyAccountFlagLambda(
    private val featureFlags: ActionResolver // for feature flagging as needed
) : (Unit) -> WebViewData {
    /**
     * Input is ignored; the result is the PCID_MY_ACCOUNT page, resolved at call time.
     */
    override fun invoke(unit: Unit): WebViewData {
        return featureFlags.resolve(ActionType.PCID_MY_ACCOUNT)
    }
}
