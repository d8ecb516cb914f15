package api

import com.allelin.shoppersdrugmart.shop.model.network.GetReviewByIdResponse
import com.allelin.shoppersdrugmart.shop.model.network.GetReviewsResponse
import com.allelin.shoppersdrugmart.shop.model.network.ReviewsErrorResponse
import io.reactivex.Single
import app.network.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ReviewQueryApi {

    /**
     * The caller passes the merchant id, locale and key (the reviews configuration that held them
     * reads hidden strings and is not built). A null pageFrom leaves paging.from out of the query.
     */
    @GET("{merchantId}/l/{locale}/product/{pageId}/reviews")
    fun getReviews(
        @Path("merchantId") merchantId: Int,
        @Path("locale") locale: String,
        @Path("pageId") pageId: String,
        @Query("apikey") apikey: String,
        @Query("search") searchText: String,
        @Query("sort") sortText: String,
        @Query("filters") filterText: String,
        @Query("include_rollup") includeRollUp: Boolean = true,
        @Query("paging.from") pageFrom: Int? = null
    ): Single<ApiResponse<GetReviewsResponse, ReviewsErrorResponse>>

    /**
     * Like getReviews, callers supply merchantId, locale and apikey.
     */
    @GET("{merchantId}/l/{locale}/review/{reviewId}")
    fun getReviewById(
        @Path("merchantId") merchantId: Int,
        @Path("locale") locale: String,
        @Path("reviewId") reviewId: String,
        @Query("apikey") apikey: String
    ): Single<ApiResponse<GetReviewByIdResponse, ReviewsErrorResponse>>
}
