/*
 * Fetches a beauty product for a ProductQuery by calling the authenticated or anonymous endpoint
 * with "MOBILE" as the last argument. The call is passed with repo.scheduler to k_2.A, then errors
 * are logged and the response is converted by ApiResultMapper.
 */
package app.shop

import androidx.appcompat.widget.k_2
import app.beauty.ProductQuery
import app.beauty.ProductWithAuth
import app.beauty.ProductWithoutAuth
import app.mapping.logSingleErrors
import app.model.Result
import io.reactivex.Single

class BeautyProductRequestHandler(private val repo: ShopRepository) : Function1<ProductQuery, Single<Result<*>>> {

    override fun invoke(request: ProductQuery): Single<Result<*>> {
        return k_2.A(
            repo.shopService.api.run {
                // This when is an expression without else, so it must cover every ProductQuery
                // case; a new query type needs a branch here before the code compiles.
                when (request) {
                    is ProductWithAuth ->
                        getBeautyProductWithAuth(request.auth, request.productCode, "MOBILE")
                    is ProductWithoutAuth ->
                        getBeautyProduct(request.productCode, "MOBILE")
                }
            },
            repo.scheduler
        )
            .logSingleErrors()
            .map(ApiResultMapper)
    }
}
