/*
 * Koin definition lambda that looks up one dependency in the scope by its type and wraps it in a
 * new ViewModelFactory.
 */
package app.di5

import app.functions.ViewModelFactory
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PresenterFactory : Lambda<ViewModelFactory>(2), (Scope, ParametersHolder) -> ViewModelFactory {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModelFactory {
        return ViewModelFactory(scope.get())
    }
}
