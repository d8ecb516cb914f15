package app.di6

/**
 * Ignores both scope and parameters. Each call creates a new AdRequestFactory instance.
 */
object NoArgFactoryDefinition : Function2<scope.Scope, parameter.ParametersHolder, app.holder.AdRequestFactory> {
    override fun invoke(
        params1: scope.Scope,
        params2: parameter.ParametersHolder
    ): app.holder.AdRequestFactory {
        var result: app.holder.AdRequestFactory
        var adRequestFactory: app.holder.AdRequestFactory
        adRequestFactory = app.holder.AdRequestFactory()
        result = adRequestFactory
        return result
    }

}
