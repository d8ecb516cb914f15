/*
 * Koin definition that wraps the scope's ShopRepository in a new ClientHolder each time it is
 * invoked. The parameters holder plays no part.
 */
package app.di6

object ServiceFactoryDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, app.holder.ClientHolder> {
    override fun invoke(
        params1: org.koin.core.scope.Scope,
        params2: org.koin.core.parameter.ParametersHolder
    ): app.holder.ClientHolder {
        var param1: app.shop.ShopRepository
        var clientholder: app.holder.ClientHolder
        param1 = params1.get(app.shop.ShopRepository::class, null, null)
        clientholder = app.holder.ClientHolder(param1)
        return clientholder
    }

}
