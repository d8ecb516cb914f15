package app.di6

/**
 * Only AppEnvironment is needed. Any values passed in params2 are unused.
 */
object ReviewReportViewModelDefinition : Function2<scope.Scope, parameter.ParametersHolder, app.productlist.ReviewReportViewModel> {
    override fun invoke(
        params1: scope.Scope,
        params2: parameter.ParametersHolder
    ): app.productlist.ReviewReportViewModel {
        var param1: config.AppEnvironment
        var reviewreportviewmodel: app.productlist.ReviewReportViewModel
        param1 = params1.get(null, config.AppEnvironment::class, null)
        reviewreportviewmodel = app.productlist.ReviewReportViewModel(param1)
        return reviewreportviewmodel
    }

}
