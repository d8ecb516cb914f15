package app.shop

import app.network.NetworkResponse
import ax.h0_2
import com.allelin.shoppersdrugmart.shop.model.network.ProductResponseDTO

class ProductCountMapper(private val repo: ShopRepository): Function1<NetworkResponse<*>, Int> {

    override fun invoke(it: NetworkResponse<*>) =
        ((it.body as ProductResponseDTO?)?.products?.size ?: 0).also {
            h0_2.J(StoreCacheClearer(repo, it, null))
        }
}
