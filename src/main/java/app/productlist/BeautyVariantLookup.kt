/*
 * Adds the chosen beauty variant option's product to the cart through the authenticated
 * repository, returning its Single of either an add-product response or a cart error.
 */
package app.productlist

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.AddProductResponse
import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.shop.model.view.BeautyVariantOption
import io.reactivex.Single

class BeautyVariantLookup(
    private val repository: AuthenticatedRepo
) : Function1<BeautyVariantOption, Single<ApiResponse<AddProductResponse, CartErrorResponse>>> {
    /**
     * Each call adds a single unit of the option's code, with the cart page flag set.
     */
    override fun invoke(option: BeautyVariantOption) =
        repository.addToCart(
            productCode = option.code,
            quantity = 1,
            cartPageFlag = true
        )
}
