/*
 * Wraps a setFavourite call on LoyaltyService as a function of the auth token.
 */
package api

import com.allelin.shoppersdrugmart.app.network.models.EmptyRequest
import com.allelin.shoppersdrugmart.app.network.models.EmptyResponse
import io.reactivex.Single
import retrofit2.Response

class CartUpdateLambda(
    private val service: LoyaltyService,
    private val cartId: String,
    private val showOutOfStock: Boolean
) : (String) -> Single<Response<EmptyResponse>>{

    /**
     * The user is fixed to current; each invoke builds a fresh EmptyRequest beside the stored
     * cartId and showOutOfStock.
     */
    override fun invoke(authToken: String) =
    service.api.setFavourite(
        authToken,
        "current",
        cartId,
        showOutOfStock,
        EmptyRequest()
    )

}
