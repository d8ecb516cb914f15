/*
 * Koin-style factory building a NextGenAdsRepository whose only dependency, the ads API, is
 * resolved from the scope by type.
 */
package app.di6

import api.NextGenAdsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleWrapperDefinition : (Scope, ParametersHolder) -> NextGenAdsRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NextGenAdsRepository =
        NextGenAdsRepository(
            nextGenAdsApi = scope.get(),
        )

}
