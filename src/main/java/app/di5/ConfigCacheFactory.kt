package app.di5

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.signin.BiometricSignInFragment2

object ConfigCacheFactory : Lambda<BiometricSignInFragment2>(2), (Scope, ParametersHolder) -> BiometricSignInFragment2 {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BiometricSignInFragment2 {
        // Returns a new fragment on each call and takes nothing from the scope or parameters.
        return BiometricSignInFragment2()
    }
}
