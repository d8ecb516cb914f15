package app.di5

import app.deeplink.DeepLinkNavigator
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object CrashReporterFactory : Lambda<DeepLinkNavigator>(2), (Scope, ParametersHolder) -> DeepLinkNavigator {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeepLinkNavigator {
        // Only the fourth argument is qualified. It must be the CrashLogger-named binding.
        return DeepLinkNavigator(scope.get(), scope.get(), scope.get(), scope.get(StringQualifier("CrashLogger")))
    }
}
