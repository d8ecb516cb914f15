/*
 * Provides a PrescriptionListProvider whose repository argument is resolved by type from the Koin
 * scope. Caller parameters are not read, so requests need to pass none.
 */
package app.di10

import address.PrescriptionListProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProfileSingleDefinition : Function2<Scope, ParametersHolder, PrescriptionListProvider> {

    override fun invoke(p1: Scope, p2: ParametersHolder): PrescriptionListProvider =
            PrescriptionListProvider(
                    repository = p1.get()
            )

    companion object {
        @JvmField
        val instance = ProfileSingleDefinition()
    }
}
