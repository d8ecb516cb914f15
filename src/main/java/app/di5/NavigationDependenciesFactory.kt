package app.di5

import support.DeeplinkHandler
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object NavigationDependenciesFactory : Lambda<DeeplinkHandler>(2), (Scope, ParametersHolder) -> DeeplinkHandler {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeeplinkHandler {
        // The argument order must match DeeplinkHandler's constructor. The third argument is
        // unqualified and is resolved by type alone.
        return DeeplinkHandler(scope.get(StringQualifier("UriParser")),
            scope.get(StringQualifier("IntentFactory")),
            scope.get(),
            scope.get(StringQualifier("CrashLogger")))
    }
}
