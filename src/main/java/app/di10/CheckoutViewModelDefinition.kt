/*
 * Constructs a BookApptViewModel entirely from the Koin scope, resolving each of its four
 * positional arguments by parameter type. Nothing passed by the caller is read.
 */
package app.di10

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.pharmacy.refill.BookApptViewModel

class CheckoutViewModelDefinition : Function2<Scope, ParametersHolder, BookApptViewModel> {

    override fun invoke(p1: Scope, p2: ParametersHolder): BookApptViewModel =
            BookApptViewModel(
                    p1.get(),
                    p1.get(),
                    p1.get(),
                    p1.get()
            )

    companion object {
        @JvmField
        val instance = CheckoutViewModelDefinition()
    }
}
