/*
 * Builds the view-model's Inputs from its search-selection, screen-analytics and alert-close
 * handler members.
 */
package app.productlist

class ResultStateFactory(
    private val model: ShopHomeViewModel
) : Function0<ShopHomeViewModel.Inputs> {
    override fun invoke(): ShopHomeViewModel.Inputs =
        ShopHomeViewModel.Inputs(model.selectSearch, model.getScreenAnalytics, model.sduiAlertCloseHandler)
}
