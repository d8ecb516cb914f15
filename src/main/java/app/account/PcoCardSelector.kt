/*
 * Ignores its Unit input and asks the action resolver for the PCO card action.
 */
package app.account

import app.webview.ActionResolver
import app.webview.ActionType

class PcoCardSelector(val cardProvider: ActionResolver) : (Unit) -> Any? {
    override fun invoke(p1: Unit): Any? = cardProvider.resolve(ActionType.PCO_CARD)
}
