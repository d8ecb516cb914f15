/*
 * Reports a login page that failed to load; reason defaults to PAGE_LOAD_FAILED.
 */
package login.result

import sso.login.AuthorizationSession
import sso.login.LoginFailureReason

data class FailedToLoadPageResult(
    val loginClient: AuthorizationSession,
    val reason: LoginFailureReason = LoginFailureReason.PAGE_LOAD_FAILED,
    val error: String?,
)
