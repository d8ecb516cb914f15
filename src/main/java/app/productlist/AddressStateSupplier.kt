package app.productlist

private class AddressStateSupplier(
    private val clicks: DepartmentViewModel,
) : Function0<Any> {

    /**
     * Each call builds a new SearchClickEvents from the view model's current searchClicks and
     * buttonClicks.
     */
    override fun invoke() : Any {
                                                return DepartmentViewModel.SearchClickEvents(clicks.searchClicks, clicks.buttonClicks)
                                            }
}
