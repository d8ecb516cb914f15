/*
 * Koin factory function that hands back the StoreTimeFormats object itself, so every resolution
 * yields that same instance.
 */
package app.di5

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import support.StoreTimeFormats

object ConstantsFactory : Function2<Scope, ParametersHolder, StoreTimeFormats> {
    override fun invoke(scope: Scope, params: ParametersHolder): StoreTimeFormats {
        return StoreTimeFormats
    }
}
