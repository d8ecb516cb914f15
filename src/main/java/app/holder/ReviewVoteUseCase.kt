/*
 * Submits a vote on a review. voteReview picks the client id by whether the environment is
 * production and sends the review id as a string with the vote type. The call goes through k_2.A
 * with the repository scheduler, logs errors, is mapped by ReviewsErrorMapper and is returned as
 * an Observable.
 */
package app.holder

import androidx.appcompat.widget.k_2
import app.environment.AppEnvironment
import app.mapping.logSingleErrors
import app.model.Result
import app.shop.ReviewsErrorMapper
import app.shop.ShopRepository
import com.allelin.shoppersdrugmart.shop.model.network.ReviewVoteRequest
import io.reactivex.Observable

class ReviewVoteUseCase(
    private val repository: ShopRepository,
    private val config: AppEnvironment
) {

    internal fun voteReview(reviewId: Int, voteType: String): Observable<Result<out Unit?>> {
        val clientId = if (config.isProduction) "<PROD_CLIENT_ID>" else "<TEST_CLIENT_ID>"
        val request = ReviewVoteRequest(clientId, reviewId.toString(), voteType)
        return (k_2.A(repository.configService.voteReview(request), repository.scheduler).logSingleErrors()).map<Result<out Unit?>>(
            ReviewsErrorMapper(repository)
        ).toObservable()
    }
}
