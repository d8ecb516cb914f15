package app.di10

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.pharmacy.refill.FamilyMemberViewModel2

class EmptyViewModelDefinition : Function2<Scope, ParametersHolder, FamilyMemberViewModel2> {

    /**
     * FamilyMemberViewModel2 takes no dependencies, so this never touches the scope or the
     * parameters.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): FamilyMemberViewModel2 =
            FamilyMemberViewModel2()

    companion object {
        @JvmField
        val instance = EmptyViewModelDefinition()
    }
}
