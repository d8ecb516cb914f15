package app.holder

import api.ReviewQueryApi
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.GetReviewsResponse
import com.allelin.shoppersdrugmart.shop.model.network.ReviewsErrorResponse
import io.reactivex.Single

/**
 * A product's reviews (with their rollup) sorted and filtered by the query's values. The merchant id and key of the
 * reviews service stay blank: the configuration that held them reads hidden strings and is not built. The service
 * takes no limit: it answers its page.
 */
fun ReviewQueryApi.getReviewsWithDefaults(
    pageId: String,
    locale: String?,
    sort: String?,
    filter: String?,
    limit: Int? = null
): Single<ApiResponse<GetReviewsResponse, ReviewsErrorResponse>> =
    getReviews(0, locale ?: "en_CA", pageId, "", "", sort ?: "", filter ?: "")
