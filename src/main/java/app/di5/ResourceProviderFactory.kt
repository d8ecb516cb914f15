/*
 * Koin factory function that hands the current scope to a new StringResourceResolver, which
 * fetches the Android context on each lookup.
 */
package app.di5

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ResourceProviderFactory : Function2<Scope, ParametersHolder, StringResourceResolver> {
    override fun invoke(scope: Scope, params: ParametersHolder): StringResourceResolver {
        return StringResourceResolver(scope)
    }
}
