/*
 * Creates the PatchRepository that AppModule registers as a single by wrapping the scope's
 * UserRepository, so it runs once per container.
 */
package app.di9

import address.PatchRepository
import app.pharmacy.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleServiceFactory : Function2<Scope, ParametersHolder, PatchRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PatchRepository {
        return PatchRepository(p1.get<UserRepository>())
    }
}
