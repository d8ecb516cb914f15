package app.di5

import app.deeplink.DeepLinkNavigator
import kotlin.jvm.internal.Lambda
import parameter.ParametersHolder
import qualifier.StringQualifier
import scope.Scope

object CrashReporterFactory : Lambda<DeepLinkNavigator>(2), (Scope, ParametersHolder) -> DeepLinkNavigator {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeepLinkNavigator {
        // Only the fourth argument is qualified. It must be the CrashLogger-named binding.
        return DeepLinkNavigator(scope.get(), scope.get(), scope.get(), scope.get(StringQualifier("CrashLogger")))
    }
}
