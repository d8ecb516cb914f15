package app.di10

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.pharmacy.refill.RequestRefillStepOneViewModel

class ViewModelDefinition : Function2<Scope, ParametersHolder, RequestRefillStepOneViewModel> {

    /**
     * Ignores caller parameters and builds RequestRefillStepOneViewModel from the user repository in the
     * scope.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): RequestRefillStepOneViewModel =
            RequestRefillStepOneViewModel(
                    p1.get()
            )

    companion object {
        @JvmField
        val instance = ViewModelDefinition()
    }
}
