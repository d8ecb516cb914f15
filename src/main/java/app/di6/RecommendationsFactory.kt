/*
 * Builds a ProductRecommendations instance from one unqualified scope dependency and the
 * definition qualified as StringGetter, ignoring caller parameters.
 */
package app.di6

import app.recommendations.ProductRecommendations
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object RecommendationsFactory :
    Function2<Scope, ParametersHolder, ProductRecommendations> {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): ProductRecommendations {
        // The first argument is matched by type only, the second by its qualifier.
        return ProductRecommendations(scope.get(), scope.get(StringQualifier("StringGetter")))
    }
}
