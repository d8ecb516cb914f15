/*
 * Supplies a SearchClickEvents built from the view model's searchClicks and buttonClicks, reading
 * both each time it is invoked.
 */
package app.productlist

internal class SearchClickEventsProvider(
    private val clicks: DepartmentViewModel,
) : Function0<DepartmentViewModel.SearchClickEvents> {

    override fun invoke() : DepartmentViewModel.SearchClickEvents {
                                                return DepartmentViewModel.SearchClickEvents(clicks.searchClicks, clicks.buttonClicks)
                                            }
}
