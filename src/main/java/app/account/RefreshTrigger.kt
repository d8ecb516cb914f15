package app.account

import app.session.SessionManager2

class RefreshTrigger(val refresher: SessionManager2) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        // Each Unit emission clears the session, whatever the input carries.
        refresher.clearSession()
    }
}
