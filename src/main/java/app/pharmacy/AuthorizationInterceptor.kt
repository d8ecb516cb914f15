/*
 * OkHttp interceptor that passes each request on unchanged. For requests carrying an Authorization
 * header, it records a login state derived from the response status before returning the response.
 */
package app.pharmacy

import account.menu.LoginState
import okhttp3.Interceptor
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AuthorizationInterceptor(
) : Interceptor, KoinComponent {
    private val repositoryLazy = inject<UserRepository>()

    // Updates the login state from the responses to authorized requests
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // Requests without the header leave the login state untouched, and other non-success codes
        // such as 500 change nothing.
        if (request.header("Authorization") != null) {
            when {
                response.isSuccessful -> repositoryLazy.value.setLoginState(LoginState.Active)
                response.code == 401 -> {
                    repositoryLazy.value.setLoginState(LoginState.Unauthorized)
                }
                response.code == 403 -> repositoryLazy.value.setLoginState(LoginState.Forbidden)
            }
        }

        return response
    }
}
