/*
 * Provides a PrescriptionDetailRepository built from a single dependency resolved by type from the
 * Koin scope, ignoring caller parameters. instance is one stateless object shared by every caller.
 */
package app.di10

import address.PrescriptionDetailRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ClientSingleDefinition : Function2<Scope, ParametersHolder, PrescriptionDetailRepository> {

    override fun invoke(p1: Scope, p2: ParametersHolder): PrescriptionDetailRepository =
            PrescriptionDetailRepository(
                    p1.get()
            )

    companion object {
        @JvmField
        val instance = ClientSingleDefinition()
    }
}
