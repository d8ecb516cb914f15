/*
 * Koin definition lambda that creates a ViewStore from two scope lookups, both matched by type
 * with no qualifier.
 */
package app.di5

import app.checkout.flow.ViewStore
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SessionManagerFactory : Lambda<ViewStore>(2), (Scope, ParametersHolder) -> ViewStore {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewStore {
        return ViewStore(scope.get(), scope.get())
    }
}
