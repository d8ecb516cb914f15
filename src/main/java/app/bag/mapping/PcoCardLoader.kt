/*
 * Ignores the incoming free-sample action and returns the resolver's result for
 * ActionType.PCO_CARD, so the action's contents never affect the call.
 */
package app.bag.mapping

import app.webview.ActionResolver
import app.webview.ActionType
import app.cart2.FreeSampleAction

internal class PcoCardLoader(
    private val cardSource: ActionResolver,
) : (
    FreeSampleAction
) -> Any {
    override fun invoke(p1: FreeSampleAction): Any {
        return cardSource.resolve(ActionType.PCO_CARD)
    }
}
