package app.di5

import support.DeeplinkHandler
import kotlin.jvm.internal.Lambda
import parameter.ParametersHolder
import qualifier.StringQualifier
import scope.Scope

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
