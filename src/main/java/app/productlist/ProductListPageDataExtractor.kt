package app.productlist

import app.beauty.ProductListPage
import app.model.Result
import kotlin.jvm.internal.Lambda

object ProductListPageDataExtractor : Lambda<ProductListPage>(1), (Result.Success<ProductListPage>) -> ProductListPage {
    /**
     * Accepts only Success, so error results must be filtered out first.
     */
    override fun invoke(successRes: Result.Success<ProductListPage>) = successRes.data
}
