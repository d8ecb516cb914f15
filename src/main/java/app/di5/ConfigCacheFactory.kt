/*
 * Koin definition lambda that builds a new BiometricSignInDialogFragment with its no-argument
 * constructor and never reads the scope or parameters it receives.
 */
package app.di5

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.signin.BiometricSignInDialogFragment

object ConfigCacheFactory : Lambda<BiometricSignInDialogFragment>(2), (Scope, ParametersHolder) -> BiometricSignInDialogFragment {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BiometricSignInDialogFragment {
        return BiometricSignInDialogFragment()
    }
}
