/*
 * Creates a PaymentPreferenceRepository whose only constructor argument comes from the Koin scope
 * by type. The companion instance is a stateless object that can be reused across resolutions.
 */
package app.di10

import address.PaymentPreferenceRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PharmacyRepositorySingleDefinition : Function2<Scope, ParametersHolder, PaymentPreferenceRepository> {

    override fun invoke(p1: Scope, p2: ParametersHolder): PaymentPreferenceRepository =
            PaymentPreferenceRepository(
                    p1.get()
            )

    companion object {
        @JvmField
        val instance = PharmacyRepositorySingleDefinition()
    }
}
