/*
 * Counts the products in a response body, giving 0 if the body or its list is null, then blocks
 * while StoreCacheClearer runs with that count.
 */
package app.shop

import com.allelin.shoppersdrugmart.shop.model.network.ProductResponseDTO
import kotlinx.coroutines.runBlocking
import retrofit2.Response

class ProductCountMapper(private val repo: ShopRepository): Function1<Response<*>, Int> {

    override fun invoke(it: Response<*>) =
        ((it.body() as ProductResponseDTO?)?.products?.size ?: 0).also {
            runBlocking(block = StoreCacheClearer(repo, it, null))
        }
}
