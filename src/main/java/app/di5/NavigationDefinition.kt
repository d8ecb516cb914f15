/*
 * Koin definition that makes a new ApiNavigator on each call and ignores both the scope and the
 * parameters.
 */
package app.di5

import api.ApiNavigator
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class NavigationDefinition : Function2<Scope, ParametersHolder, ApiNavigator> {

    override fun invoke(scope: Scope, params: ParametersHolder): ApiNavigator {
        return ApiNavigator()
    }

    companion object {
        val instance = NavigationDefinition()
    }
}
