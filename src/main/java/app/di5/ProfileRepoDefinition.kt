/*
 * Builds ProfileRepo on top of the ClientRepo resolved from the scope, so ClientRepo must also be
 * registered.
 */
package app.di5

import api.ProfileRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileRepoDefinition : Function2<Scope, ParametersHolder, ProfileRepo> {
    override fun invoke(scope: Scope, params: ParametersHolder): ProfileRepo {
        return ProfileRepo(clientRepo = scope.get())
    }
}
