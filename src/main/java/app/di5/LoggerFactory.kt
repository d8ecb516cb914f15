/*
 * Koin factory function that constructs a new support.BiometricCipher each time, ignoring both the
 * scope and its parameters.
 */
package app.di5

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LoggerFactory : Function2<Scope, ParametersHolder, support.BiometricCipher> {
    override fun invoke(scope: Scope, params: ParametersHolder): support.BiometricCipher {
        return support.BiometricCipher()
    }
}
