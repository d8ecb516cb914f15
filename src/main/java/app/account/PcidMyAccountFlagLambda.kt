package app.account

import app.webview.ActionResolver
import app.webview.ActionType

private class PcidMyAccountFlagLambda(
    private val featureFlags: ActionResolver // for feature flagging as needed
) : (Unit) -> Boolean {
    /**
     * Input is ignored; the result follows the PCID_MY_ACCOUNT flag at call time.
     */
    override fun invoke(unit: Unit): Boolean {
        return featureFlags.isEnabled(ActionType.PCID_MY_ACCOUNT)
    }
}
