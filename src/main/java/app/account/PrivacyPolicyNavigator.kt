/*
 * Ignores which account step was chosen and returns whatever the action resolver produces for the
 * privacy policy action.
 */
package app.account

import app.account.list.AccountStep
import app.webview.ActionResolver
import app.webview.ActionType

class PrivacyPolicyNavigator(private val actionResolver: ActionResolver) : Function1<AccountStep, Any> {
    override fun invoke(it: AccountStep): Any {
        return actionResolver.resolve(ActionType.PRIVACY_POLICY)
    }
}
