/*
 * Clears the session on the given SessionManager on each call and ignores its Unit argument.
 */
package app.functions

import app.session.SessionManager

class TriggerAction(val action: SessionManager) : Function1<Unit, Unit> {
    override fun invoke(any: Unit) {
        action.clearSession()
    }
}
