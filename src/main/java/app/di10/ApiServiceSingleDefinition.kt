/*
 * Creates a PrescriptionDashboardRepository from two constructor arguments, each resolved from the
 * Koin scope by its type. Caller parameters are ignored, and the shared instance holds no state.
 */
package app.di10

import address.PrescriptionDashboardRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ApiServiceSingleDefinition : Function2<Scope, ParametersHolder, PrescriptionDashboardRepository> {

    override fun invoke(p1: Scope, p2: ParametersHolder): PrescriptionDashboardRepository =
            PrescriptionDashboardRepository(
                    p1.get(),
                    p1.get()
            )

    companion object {
        @JvmField
        val instance = ApiServiceSingleDefinition()
    }
}
