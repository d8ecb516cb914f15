/*
 * Submits a promo code for the cart: the token Single from the owner's repository is flatMapped
 * into VoucherIdMapper with the cleaned code, then wrapped with the repository's authStore and
 * given error logging.
 */
package app.bag.mapping

import androidx.appcompat.widget.k_2
import app.mapping.logSingleErrors
import com.allelin.shoppersdrugmart.app.repo.VoucherIdMapper
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse
import io.reactivex.Single
import okhttp3.ResponseBody

internal class ApplyPromoCode(private val owner: PromoCodeViewModel) :
    (String?) -> Single<ApiResponse<ResponseBody, CartErrorResponse>> {
    override fun invoke(p1: String?): Single<ApiResponse<ResponseBody, CartErrorResponse>> {

        val authenticatedRepo = owner.repository
        // A null code becomes an empty string, and " ab " becomes "ab".
        val code = p1.orEmpty().trim()
        val resolvedCartId = authenticatedRepo.tokenProvider.getToken("")
        val postVoucherFlow = k_2.A(resolvedCartId.flatMap(VoucherIdMapper(authenticatedRepo, code)), authenticatedRepo.authStore)
            .logSingleErrors()
        return postVoucherFlow
    }


}
