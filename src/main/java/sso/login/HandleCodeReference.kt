package sso.login

import oauth.PcidIntent

/**
 * Bound reference to [AuthorizationSession.handleCode].
 */
internal class HandleCodeReference(private val receiver: AuthorizationSession) : (String, String, PcidIntent?) -> Unit {

    override fun invoke(code: String, state: String, intent: PcidIntent?) =
            receiver.handleCode(code, state, intent)
}
