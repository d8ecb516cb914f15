/*
 * Builds a review flag request from the view model's ugc id and the form data, sends it through
 * the repository client and maps the response with UpdateResponseMapper.
 */
package app.productlist

import androidx.appcompat.widget.k_2
import app.model.Result
import app.shop.UpdateResponseMapper
import com.allelin.shoppersdrugmart.shop.model.network.FlagType
import com.allelin.shoppersdrugmart.shop.model.network.ReviewFlagRequest
import io.reactivex.Single

class ReviewFlagMapper(
    private val source: FlagReviewViewModel,
) : (RequestFlagReviewData) -> Single<Result<*>> {
    override fun invoke(data: RequestFlagReviewData): Single<Result<*>> {
        val repository = source.repository
        // The flag type is the first non-null of first through fourth, falling back to OTHER. The
        // service id string depends only on config.isProduction.
        val requestBody = ReviewFlagRequest(
            source.ugcId.toInt().toString(),
            if (repository.config.isProduction) "REVIEW_SERVICE_ID_A" else "REVIEW_SERVICE_ID_B",
            data.first ?: data.second ?: data.third ?: data.fourth ?: FlagType.OTHER,
            data.email,
            data.comment
        )
        val reviewService = repository.client
        return k_2.A(reviewService.configService.flagReview(requestBody), reviewService.scheduler)
            .map(UpdateResponseMapper)
    }
}
