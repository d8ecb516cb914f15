/*
 * Reports a failed login with its session, a required reason and optional error.
 */
package login.result

import sso.login.AuthorizationSession
import sso.login.LoginFailureReason

data class FailedToLoginResult(
    val loginClient: AuthorizationSession,
    val reason: LoginFailureReason,
    val error: String?,
)
