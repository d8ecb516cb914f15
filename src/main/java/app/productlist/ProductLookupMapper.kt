package app.productlist

import androidx.appcompat.widget.k_2
import app.account.session.ErrorToResultMapper
import app.model.Result
import app.mapping.logSingleErrors
import app.shop.CacheStoreWriter
import app.shop.ReviewByIdMapper
import io.reactivex.Single

internal class ProductLookupMapper(private val lookupContext: ReviewsImageModalViewModel) :
    (String) -> Single<Any?> {

    override fun invoke(it: String): Single<Any?> {
        val modalRepository = lookupContext.modalRepository.client
        // A cached display model is returned at once, with no network request.
        val displayModel = modalRepository.storeCache[it]

        return if (displayModel != null) {
            Single.just(Result.Success(displayModel))
        } else {
            // Merchant and API key stay blank, as in getReviewsWithDefaults: the review config that
            // held them reads hidden strings. The response is mapped by ReviewByIdMapper, with
            // ErrorToResultMapper(3) attached to the request.
            val req = (k_2.A(modalRepository.storeService.getReviewById(0, "en_CA", it, ""), modalRepository.scheduler)
                    .logSingleErrors()
                    .map<Any?>(ReviewByIdMapper(modalRepository)::invoke)).onErrorReturn(
                ErrorToResultMapper(3)::apply
            )
            // CacheStoreWriter gets the repository and this id, the same key read from the cache
            // above.
            req.doOnSuccess(CacheStoreWriter(modalRepository, it)::invoke)
        }
    }
}
