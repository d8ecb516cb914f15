/*
 * Turns a sample product into a Single<Boolean>: the repository's token Single is flatMapped into
 * PromoCodeMapper with the product's code, then wrapped with authStore, given error logging, and
 * its emitted value mapped through IsSuccessPredicateB.
 */
package app.bag.mapping

import androidx.appcompat.widget.k_2
import app.mapping.logSingleErrors
import cart.response.SampleProduct
import com.allelin.shoppersdrugmart.app.repo.IsSuccessPredicateB
import com.allelin.shoppersdrugmart.app.repo.PromoCodeMapper
import io.reactivex.Single

internal class ProductByCodeMapper(private val owner: SamplesViewModel) :
    (SampleProduct) -> Single<Boolean> {

    override operator fun invoke(it: SampleProduct): Single<Boolean> {
        val authenticatedRepo = owner.repository
        val promoCode = it.code
        val resolvedCartId = authenticatedRepo.tokenProvider.getToken("")
        return k_2.A(resolvedCartId.flatMap(PromoCodeMapper(authenticatedRepo, promoCode)), authenticatedRepo.authStore)
            .logSingleErrors().map(IsSuccessPredicateB)
    }

}
