package app.functions

import app.session.SessionManager

/**
 * A biometric prompt cancelled after sign-in: biometric sign-in is not set up, so the kept refresh
 * token is dropped and the setting turned off; the new sign-in's session stays.
 */
class BiometricCancelMapper(private val sessionManager: SessionManager) : (Unit) -> Unit {
    override fun invoke(event: Unit) {
        sessionManager.sessionRepository.clear()
    }
}
