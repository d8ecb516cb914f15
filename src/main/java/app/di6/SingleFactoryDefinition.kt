/*
 * Koin definition that builds a ClientConfigPair from the ShopRepository and AppEnvironment in the
 * scope, passed to the constructor in that order. Caller parameters are ignored.
 */
package app.di6

object SingleFactoryDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, app.holder.ClientConfigPair> {
    override fun invoke(
        params1: org.koin.core.scope.Scope,
        params2: org.koin.core.parameter.ParametersHolder
    ): app.holder.ClientConfigPair {
        var result: app.holder.ClientConfigPair
        var param1: app.shop.ShopRepository
        var param2: app.environment.AppEnvironment
        var clientconfigpair: app.holder.ClientConfigPair
        param1 = params1.get(app.shop.ShopRepository::class, null, null)
        param2 = params1.get(app.environment.AppEnvironment::class, null, null)
        clientconfigpair = app.holder.ClientConfigPair(param1, param2)
        // result merely aliases the new instance before it is returned.
        result = clientconfigpair
        return result
    }

}
