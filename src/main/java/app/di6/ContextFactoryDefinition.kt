package app.di6

/**
 * Builds ImageSliderPagerAdapter from whatever Context the scope resolves. Which Context that is
 * depends on how it is bound.
 */
object ContextFactoryDefinition : Function2<scope.Scope, parameter.ParametersHolder, app.ui.adapters.ImageSliderPagerAdapter> {
    override fun invoke(
        params1: scope.Scope,
        params2: parameter.ParametersHolder
    ): app.ui.adapters.ImageSliderPagerAdapter {
        var param1: android.content.Context
        var imageslideradapter: app.ui.adapters.ImageSliderPagerAdapter
        param1 = params1.get(null, android.content.Context::class, null)
        imageslideradapter = app.ui.adapters.ImageSliderPagerAdapter(param1)
        return imageslideradapter
    }

}
