/*
 * Turns a session into a function value; each call forwards the code, state and intent directly to
 * that session's handleCode.
 */
package sso.login

import model.LastOperation

/**
 * Bound reference to [AuthorizationSession.handleCode].
 */
internal class HandleCodeReference(private val receiver: AuthorizationSession) : (String, String, LastOperation?) -> Unit {

    override fun invoke(code: String, state: String, intent: LastOperation?) =
            receiver.handleCode(code, state, intent)
}
