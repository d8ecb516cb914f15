/*
 * Creates an AddressValidator from one dependency resolved by type from the Koin scope, ignoring
 * any parameters passed by the caller.
 */
package app.di10

import address.AddressValidator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PrescriptionSingleDefinition : Function2<Scope, ParametersHolder, AddressValidator> {

    override fun invoke(p1: Scope, p2: ParametersHolder): AddressValidator =
            AddressValidator(
                    p1.get()
            )

    companion object {
        @JvmField
        val instance = PrescriptionSingleDefinition()
    }
}
