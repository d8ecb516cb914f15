package app.shop

import app.network.NetworkResponse
import com.allelin.shoppersdrugmart.shop.model.network.ProductResponseDTO
import kotlinx.coroutines.runBlocking

class ProductCountMapper(private val repo: ShopRepository): Function1<NetworkResponse<*>, Int> {

    override fun invoke(it: NetworkResponse<*>) =
        ((it.body as ProductResponseDTO?)?.products?.size ?: 0).also {
            runBlocking(block = StoreCacheClearer(repo, it, null))
        }
}
