/*
 * Supplies Koin with a new AdRequestFactory built from its no-argument constructor. Neither the
 * scope nor the parameters holder is touched.
 */
package app.di6

object NoArgFactoryDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, app.holder.AdRequestFactory> {
    override fun invoke(
        params1: org.koin.core.scope.Scope,
        params2: org.koin.core.parameter.ParametersHolder
    ): app.holder.AdRequestFactory {
        var result: app.holder.AdRequestFactory
        var adRequestFactory: app.holder.AdRequestFactory
        adRequestFactory = app.holder.AdRequestFactory()
        result = adRequestFactory
        return result
    }

}
