package app.bag.mapping

import androidx.appcompat.widget.k_2
import app.mapping.logSingleErrors
import com.allelin.shoppersdrugmart.app.repo.VoucherIdMapper
import io.reactivex.Single

internal class ApplyVoucherFunction(private val owner: PromoCodeViewModel) :
    (String) -> Single<*> {
    override fun invoke(p1: String): Single<*> {

        val authenticatedRepo = owner.repository
        // Trimmed so surrounding whitespace from input never becomes part of the voucher code.
        val code = p1.trim()
        val resolvedCartId = authenticatedRepo.tokenProvider.resolveCartId("")
        // Posting waits for the cart id; errors are logged and the result returned unmapped.
        val postVoucherFlow = k_2.A(resolvedCartId.flatMap(VoucherIdMapper(authenticatedRepo, code)), authenticatedRepo.authStore)
            .logSingleErrors()
        return postVoucherFlow
    }


}
