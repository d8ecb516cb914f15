/*
 * Builds a new ProductListActions on every call from the product list view model's filter, sort,
 * paging, facet, header, analytics and other event and state members, passed by position, so this
 * argument order must match that constructor's parameter order.
 */
package app.productlist

internal class ProductPageStateProvider(
    private val viewModel: ProductListViewModel,
): Function0<ProductListViewModel.ProductListActions> {
    override fun invoke(): ProductListViewModel.ProductListActions = viewModel.run {
        ProductListViewModel.ProductListActions(
            filterState,
            sortEvents,
            outOfStockEvents,
            productCount,
            bottomSheetEvents,
            pageState,
            sortSheetEvents,
            expandEvents,
            pageIndexState,
            facetState,
            refreshEvents,
            headerState,
            favouriteEvents,
            analyticsEvents,
            selectTabEvents,
            filterChoicesState,
            idfaState,
        )
    }
}
