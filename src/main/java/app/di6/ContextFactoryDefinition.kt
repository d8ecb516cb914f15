/*
 * Creates an ImageSliderPagerAdapter from the Context held in the Koin scope. Every invocation
 * builds a new adapter, and caller parameters are ignored.
 */
package app.di6

object ContextFactoryDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, app.ui.adapters.ImageSliderPagerAdapter> {
    override fun invoke(
        params1: org.koin.core.scope.Scope,
        params2: org.koin.core.parameter.ParametersHolder
    ): app.ui.adapters.ImageSliderPagerAdapter {
        var param1: android.content.Context
        var imageslideradapter: app.ui.adapters.ImageSliderPagerAdapter
        // Resolution fails if the scope has no Context definition.
        param1 = params1.get(android.content.Context::class, null, null)
        imageslideradapter = app.ui.adapters.ImageSliderPagerAdapter(param1)
        return imageslideradapter
    }

}
