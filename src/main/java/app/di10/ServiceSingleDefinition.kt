/*
 * Creates a PrescriptionSourceProvider whose repository argument Koin resolves by type from the
 * scope, and the caller's parameter holder goes unused. The companion's instance field is a shared
 * stateless object.
 */
package app.di10

import address.PrescriptionSourceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ServiceSingleDefinition : Function2<Scope, ParametersHolder, PrescriptionSourceProvider> {

    override fun invoke(p1: Scope, p2: ParametersHolder): PrescriptionSourceProvider =
            PrescriptionSourceProvider(
                    repository = p1.get()
            )

    companion object {
        @JvmField
        val instance = ServiceSingleDefinition()
    }
}
