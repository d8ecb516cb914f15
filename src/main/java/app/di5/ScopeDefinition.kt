/*
 * Creates a CategoryResultMapper and hands it the resolving Koin scope itself rather than any
 * resolved dependencies.
 */
package app.di5

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ScopeDefinition : Function2<Scope, ParametersHolder, CategoryResultMapper> {
    override fun invoke(scope: Scope, params: ParametersHolder): CategoryResultMapper {
        return CategoryResultMapper(scope)
    }
}
