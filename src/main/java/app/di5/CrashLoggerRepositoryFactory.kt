/*
 * Koin factory function that builds the config loader from a context, a config provider and an
 * error logger, all resolved from the scope.
 */
package app.di5

import com.allelin.shoppersdrugmart.app.repo.OneTrustConfigLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object CrashLoggerRepositoryFactory : Function2<Scope, ParametersHolder, OneTrustConfigLoader> {
    override fun invoke(scope: Scope, params: ParametersHolder): OneTrustConfigLoader {

        return OneTrustConfigLoader(
            context = scope.get(),
            configProvider = scope.get(),
            errorLogger = scope.get(named("CrashLogger")),
        )
    }
}
