package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.Facet
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData

/**
 * Mapper function to copy the input data with the given facets.
 */
class FacetsUpdater(
    private val data: ProductListPageInputData
) : (List<Facet>) -> ProductListPageInputData {

    /**
     * Paging restarts at page 0 whenever the facets change, and the data is marked as filtered.
     */
    override operator fun invoke(facets: List<Facet>): ProductListPageInputData =
        data.copy(
            page = 0,
            facets = facets,
            isFiltered = true
        )

}
