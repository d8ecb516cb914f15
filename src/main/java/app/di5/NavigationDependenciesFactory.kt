package app.di5

import support.DeepLinkRouter
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object NavigationDependenciesFactory : Lambda<DeepLinkRouter>(2), (Scope, ParametersHolder) -> DeepLinkRouter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeepLinkRouter {
        // The argument order must match DeepLinkRouter's constructor. The third argument is
        // unqualified and is resolved by type alone.
        return DeepLinkRouter(scope.get(StringQualifier("UriParser")),
            scope.get(StringQualifier("IntentFactory")),
            scope.get(),
            scope.get(StringQualifier("CrashLogger")))
    }
}
