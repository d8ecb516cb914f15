package app.di10

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.pharmacy.refill.FamilyMemberAddAccountConfirmationViewModel

class EmptyViewModelDefinition : Function2<Scope, ParametersHolder, FamilyMemberAddAccountConfirmationViewModel> {

    /**
     * FamilyMemberAddAccountConfirmationViewModel takes no dependencies, so this never touches the scope or the
     * parameters.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): FamilyMemberAddAccountConfirmationViewModel =
            FamilyMemberAddAccountConfirmationViewModel()

    companion object {
        @JvmField
        val instance = EmptyViewModelDefinition()
    }
}
