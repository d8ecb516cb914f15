/*
 * Drops the pair's first value and pairs the pin header with its Boolean.
 */
package app.ssologout

import app.security.PinHeaderValue

object PairWithDefaultMapper : Function1<Pair<*, Boolean>, Pair<String, Boolean>> {

    override fun invoke(showCreateAccount: Pair<*, Boolean>) =

        Pair(PinHeaderValue.pinHeader, showCreateAccount.second)
}
