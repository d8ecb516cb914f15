/*
 * Builds ClientRepo around the apolloClient dependency, whose type Koin infers from the
 * constructor parameter.
 */
package app.di5

import api.ClientRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ClientDefinition : Function2<Scope, ParametersHolder, ClientRepo> {
    override fun invoke(scope: Scope, params: ParametersHolder): ClientRepo {
        return ClientRepo(apolloClient = scope.get())
    }
}
