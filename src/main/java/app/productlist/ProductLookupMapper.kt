package app.productlist

import androidx.appcompat.widget.k_2
import app.account.session.ErrorToResultMapper
import app.model.Result
import app.network.handleSingleResponse
import app.reviews.reviewApiConfig
import app.shop.CacheStoreWriter
import app.shop.ReviewResponseMapper
import io.reactivex.Single

internal class ProductLookupMapper(private val lookupContext: ReviewsImageModalViewModel) :
    (String) -> Single<Any?> {

    override fun invoke(it: String): Single<Any?> {
        val modalRepository = lookupContext.modalRepository.repository
        // A cached display model is returned at once, with no network request.
        val displayModel = modalRepository.cache[it]

        return if (displayModel != null) {
            Single.just(Result.Success(displayModel))
        } else {
            // Merchant, locale and API key come from the shared review config; only the id varies.
            val config = reviewApiConfig
            // The response is handled and mapped by ReviewResponseMapper, with
            // ErrorToResultMapper(3) attached to the request.
            val req = (k_2.A(modalRepository.service.fetchReviewById(config.merchantId, config.locale, it, config.apiKey), modalRepository.scheduler)
                    .handleSingleResponse()
                    .map(ReviewResponseMapper(modalRepository))).onErrorReturn(
                ErrorToResultMapper(3)
            )
            // CacheStoreWriter gets the repository and this id, the same key read from the cache
            // above.
            req.doOnSuccess(CacheStoreWriter(modalRepository, it))
        }
    }
}
