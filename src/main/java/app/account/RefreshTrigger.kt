/*
 * Clears the session manager's session on every Unit it receives.
 */
package app.account

import app.session.SessionManager

class RefreshTrigger(val refresher: SessionManager) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        refresher.clearSession()
    }
}
