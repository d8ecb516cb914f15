/*
 * Koin factory function that assembles an enabled auth configuration, taking its signing key from
 * the scope before wrapping the builder.
 */
package app.di5

import authconfig.AuthConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AuthConfigFactory : Function2<Scope, ParametersHolder, AuthConfig.Built> {
    override fun invoke(scope: Scope, params: ParametersHolder): AuthConfig.Built {

        val builder = AuthConfig.Builder()
        // Resolved by type from the scope; Koin throws if no matching definition is registered.
        builder.signingKey = scope.get()
        builder.enabled = true
        return AuthConfig.Built(builder)
    }
}
