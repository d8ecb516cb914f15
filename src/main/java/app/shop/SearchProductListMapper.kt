/*
 * Turns a Retrofit search response body into a product result with a fixed page size of 20, and
 * fails when the body is null.
 */
package app.shop

import app.beauty.ProductResponseMapper
import app.model.Result
import com.allelin.shoppersdrugmart.shop.model.network.ProductResponseDTO
import retrofit2.Response

class SearchProductListMapper : Function1<Response<*>, Result<*>> {
    override fun invoke(res: Response<*>): Result<*> =
        res.body()?.let { body ->
            Result.Success(ProductResponseMapper.toProductResult(body as ProductResponseDTO, pageSize))
        } ?: Result.Failure(Exception("Error fetching search product list"))
    private val pageSize = 20
}
