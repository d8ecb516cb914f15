/*
 * Supplies the CartManagerAppObserver singleton, resolving its one dependency by parameter type
 * and ignoring any passed parameters.
 */
package app.di8

import com.allelin.shoppersdrugmart.cart.manager.CartManagerAppObserver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val CartManagerAppObserverDefinition:
        Function2<Scope, ParametersHolder, CartManagerAppObserver> = { scope, _ ->
    CartManagerAppObserver(scope.get())
}
