package app.account.session

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse
import com.allelin.shoppersdrugmart.shop.model.network.PublicKeyResponse
import io.reactivex.Single

/** Fetches the gift-card encryption key with the given token. */
class PublicKeyFetcher(private val repository: CartRepository) :
    (String) -> Single<ApiResponse<PublicKeyResponse, CartErrorResponse>> {
    override fun invoke(token: String) = repository.remote.api.getCryptoKey(token)
}
