/*
 * Koin definition lambda that creates an AppRepository from two unqualified scope lookups, each
 * matched to its constructor parameter by type.
 */
package app.di5

import com.allelin.shoppersdrugmart.app.repo.AppRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RepositoryFactory : Lambda<AppRepository>(2), (Scope, ParametersHolder) -> AppRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppRepository {
        return AppRepository(scope.get(), scope.get())
    }
}
