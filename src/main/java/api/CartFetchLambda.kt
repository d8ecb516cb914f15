/*
 * Turns a favourites request on LoyaltyService into a function of the auth token, with the user
 * fixed to current.
 */
package api

import io.reactivex.Single
import com.allelin.shoppersdrugmart.shop.model.network.ProductResponseDTO
import retrofit2.Response

class CartFetchLambda(
    private val service: LoyaltyService,
    private val fromIndex: Int?,
    private val toIndex: Int?,
    private val filterText: String?,
    private val sortText: String?
) : (String) -> Single<Response<ProductResponseDTO>> {

    /**
     * Each invoke passes the stored range, filter and sort, any of which may be null.
     */
    override fun invoke(authToken: String) =
        service.api.getFavourites(authToken, "current", fromIndex, toIndex, filterText, sortText)

}
