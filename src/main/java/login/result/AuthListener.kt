package login.result

import sso.login.AuthorizationSession

/** Receives the outcomes of a sign-in page's session, one call for each. */
interface AuthListener {
    fun publishEvent(result: FailedToLoginResult)
    fun publishSuccess(result: LoginSuccessResult)
    fun publishFailedToLoadPage(result: FailedToLoadPageResult)
    fun publishLoginClient(loginClient: AuthorizationSession)
}
