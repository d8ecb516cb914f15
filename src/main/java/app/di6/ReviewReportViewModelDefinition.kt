/*
 * Koin definition that returns a new ReviewReportViewModel built around the AppEnvironment from
 * the scope. The parameters holder is ignored, so requests need no arguments.
 */
package app.di6

object ReviewReportViewModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, app.productlist.ReviewReportViewModel> {
    override fun invoke(
        params1: org.koin.core.scope.Scope,
        params2: org.koin.core.parameter.ParametersHolder
    ): app.productlist.ReviewReportViewModel {
        var param1: app.environment.AppEnvironment
        var reviewreportviewmodel: app.productlist.ReviewReportViewModel
        // Resolution fails if the scope has no AppEnvironment definition.
        param1 = params1.get(app.environment.AppEnvironment::class, null, null)
        reviewreportviewmodel = app.productlist.ReviewReportViewModel(param1)
        return reviewreportviewmodel
    }

}
