package app.bag.mapping

import androidx.appcompat.widget.k_2
import app.mapping.logSingleErrors
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse
import io.reactivex.Single
import okhttp3.ResponseBody

/**
 * Takes the promo code off the cart, as ApplyPromoCode puts it on.
 */
internal class RemovePromoCode(private val owner: PromoCodeViewModel) :
    (String?) -> Single<ApiResponse<ResponseBody, CartErrorResponse>> {
    override fun invoke(p1: String?): Single<ApiResponse<ResponseBody, CartErrorResponse>> {
        val repository = owner.repository
        val code = p1.orEmpty().trim()
        val request = repository.tokenProvider.getToken("").flatMap { token ->
            repository.api.api.deleteVoucher(AuthenticatedRepo.sessionLabel(token), repository.resolveCartId(token), code, token)
        }
        return k_2.A(request, repository.authStore).logSingleErrors()
    }
}
