/*
 * Passes an SSO result's auth code and credential key to the loginClient of the LoginEventStream
 * held in the shared reference when the call runs. It does nothing if no stream or login client is
 * set.
 */
package app.onboarding

import auth.LoginEventStream
import kotlin.jvm.internal.Ref
import auth.SsoAuthResult

class AuthCallbackHandler(private val clientRef: Ref.ObjectRef<LoginEventStream?>) : Function1<SsoAuthResult, Unit> {
    override operator fun invoke(p1: SsoAuthResult) {
        val client = clientRef.element
        if (client != null) {
            client.loginClient?.handleCode(
                p1.authCode,
                p1.credentialKey,
                null
            )
        }
    }
}
