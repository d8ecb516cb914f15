/*
 * Reports a failed logout; reason and error have defaults, so only the session is required.
 */
package login.result

import sso.login.BaseAuthSession
import sso.login.LoginFailureReason

data class FailedToLogoutResult(
    val logoutClient: BaseAuthSession,
    val reason: LoginFailureReason = LoginFailureReason.PAGE_LOAD_FAILED,
    val error: String? = null,
)
