/*
 * Builds StoreFactory from the PreferenceStore resolved from the scope and the StoreAddressMapper
 * object declared in this package.
 */
package app.di5

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.preferences.PreferenceStore
import settings.StoreFactory

object StoreProviderDefinition : Function2<Scope, ParametersHolder, StoreFactory> {
    override fun invoke(scope: Scope, params: ParametersHolder): StoreFactory {
        return scope.get<PreferenceStore>().let { StoreFactory(it, StoreAddressMapper) }
    }
}
