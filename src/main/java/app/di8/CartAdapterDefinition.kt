/*
 * Supplies a SubscriptionHolder singleton whose one constructor argument Koin resolves by type.
 */
package app.di8

import app.cart.SubscriptionHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val CartAdapterDefinition: Function2<Scope, ParametersHolder, SubscriptionHolder> = { scope, _ ->
    SubscriptionHolder(scope.get())
}
