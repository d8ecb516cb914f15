/*
 * Builds a PrescriptionRefillViewModel. userRepository resolves by type, and refillStep is the
 * first caller parameter. stringGetter and crashLogger are fetched under the "StringGetter" and
 * "CrashLogger" qualifiers, so those named bindings must exist in the scope or resolution fails.
 */
package app.di10

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import app.pharmacy.refill.PrescriptionRefillViewModel

class PharmacyStoreViewModelDefinition : Function2<Scope, ParametersHolder, PrescriptionRefillViewModel> {

    override fun invoke(p1: Scope, p2: ParametersHolder): PrescriptionRefillViewModel =
            PrescriptionRefillViewModel(
                    userRepository = p1.get(),
                    refillStep = p2.component1(),
                    stringGetter = p1.get(qualifier = StringQualifier("StringGetter")),
                    crashLogger = p1.get(qualifier = StringQualifier("CrashLogger"))
            )

    companion object {
        @JvmField
        val instance = PharmacyStoreViewModelDefinition()
    }
}
