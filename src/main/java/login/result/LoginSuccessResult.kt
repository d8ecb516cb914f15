/*
 * Holds a successful login; besides the session, only accessToken and type are non-null, and every
 * other field may be null.
 */
package login.result

import model.LastOperation
import sso.login.AuthorizationSession

data class LoginSuccessResult(
    val loginClient: AuthorizationSession,
    val accessToken: String,
    val idToken: String?,
    val refreshToken: String?,
    val type: String,
    val email: String?,
    val pcid: String?,
    val mfaEnabled: Boolean?,
    val lastOp: LastOperation?
)
