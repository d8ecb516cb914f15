package app.di5

import app.pharmacy.NoContentToOkInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NoContentToOkInterceptorDefinition : Function2<Scope, ParametersHolder, NoContentToOkInterceptor> {
    override fun invoke(scope: Scope, params: ParametersHolder): NoContentToOkInterceptor {
        // Has no dependencies; each call builds a new interceptor.
        return NoContentToOkInterceptor()
    }
}
