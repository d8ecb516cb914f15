package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData

internal class FacetsInputDataUpdater(

    private val inputData: ProductListPageInputData
) : (List<*>) -> ProductListPageInputData {
    /**
     * New facets reset to page 0 and set facetsChanged; other fields are copied.
     */
    override fun invoke(facets: List<*>) = inputData.copy(page = 0, facets = facets, facetsChanged = true)
}
