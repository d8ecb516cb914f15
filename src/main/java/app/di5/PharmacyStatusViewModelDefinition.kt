package app.di5

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.functions.PharmacyStatusViewModel

object PharmacyStatusViewModelDefinition : Function2<Scope, ParametersHolder, PharmacyStatusViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): PharmacyStatusViewModel {
        // Both dependencies are resolved by the types inferred from the constructor parameters.
        return PharmacyStatusViewModel(pharmacyRepository = scope.get(), statusProvider = scope.get())
    }
}
