/*
 * On click, casts the owner's tracker value to ActionResolver, resolves the PCO_CARD action and
 * opens the result in a web view.
 */
package app.signin

import app.webview.ActionResolver
import app.webview.ActionType

class PcoCardClickHandler(
    val owner: CredentialFragment
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        with(owner) {
            openWebView(
                (tracker.value as ActionResolver).resolve(ActionType.PCO_CARD)
            )
        }
    }
}
