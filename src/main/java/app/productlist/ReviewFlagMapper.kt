package app.productlist

import androidx.appcompat.widget.k_2
import app.mapping.mapResponse
import app.shop.UpdateResponseMapper
import com.allelin.shoppersdrugmart.shop.model.network.FlagType
import com.allelin.shoppersdrugmart.shop.model.network.ReviewFlagRequest

class ReviewFlagMapper(
    private val source: FlagReviewViewModel,
) : (FlagReviewRequestData) -> Any? {
    override fun invoke(data: FlagReviewRequestData): Any? {
        val repository = source.repository
        val requestBody = ReviewFlagRequest(
            source.ugcId.toInt().toString(),
            if (repository.config.enabled) "REVIEW_SERVICE_ID_A" else "REVIEW_SERVICE_ID_B",
            data.first ?: data.second ?: data.third ?: data.fourth ?: FlagType.OTHER,
            data.email,
            data.comment
        )
        val reviewService = repository.reviewService
        return k_2.A(reviewService.api.flagReview(requestBody), reviewService.scheduler)
            .mapResponse()
            .map(UpdateResponseMapper.instance)
    }
}
