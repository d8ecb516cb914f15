package app.di5

import api.ApiNavigator
import org.koin.core.scope.Scope

class NavigationDefinition : Function2<Scope, iz.a_2, ApiNavigator> {

    /**
     * Each invoke creates a new ApiNavigator; scope and params are unused.
     */
    override fun invoke(scope: Scope, params: iz.a_2): ApiNavigator {
        return ApiNavigator()
    }

    companion object {
        val instance = NavigationDefinition()
    }
}
