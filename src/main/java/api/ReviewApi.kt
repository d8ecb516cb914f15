/*
 * Declares Retrofit POST calls for voting on and flagging reviews; each sends its request as the
 * body and returns a Single.
 */
package api

import com.allelin.shoppersdrugmart.shop.model.network.ReviewFlagRequest
import com.allelin.shoppersdrugmart.shop.model.network.ReviewFlagResponse
import com.allelin.shoppersdrugmart.shop.model.network.ReviewVoteRequest
import com.allelin.shoppersdrugmart.shop.model.network.ReviewVoteResponse
import com.allelin.shoppersdrugmart.shop.model.network.ReviewsErrorResponse
import io.reactivex.Single
import app.network.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ReviewApi {

    /**
     * The relative path has no leading slash and resolves against the Retrofit base URL.
     */
    @POST("voteugc")
    fun voteReview(
        @Body reviewVoteRequest: ReviewVoteRequest
    ): Single<ApiResponse<ReviewVoteResponse, ReviewsErrorResponse>>

    /**
     * Takes no Authorization header, so only the ReviewFlagRequest body is sent.
     */
    @POST("flagugc")
    fun flagReview(
        @Body reviewFlagRequest: ReviewFlagRequest
    ): Single<ApiResponse<ReviewFlagResponse, ReviewsErrorResponse>>
}
