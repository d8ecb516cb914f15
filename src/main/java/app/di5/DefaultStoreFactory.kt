/*
 * Koin definition lambda that returns a new PharmacyAccountSource on each call and ignores the
 * scope and parameters it receives.
 */
package app.di5

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DefaultStoreFactory : Lambda<PharmacyAccountSource>(2), (Scope, ParametersHolder) -> PharmacyAccountSource {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PharmacyAccountSource {
        return PharmacyAccountSource()
    }
}
