/*
 * Declares the Retrofit endpoints for a shopper's cart under the beauty/v2/shoppersdrugmart path.
 * They cover reading and creating carts, changing entries, samples, vouchers, gift cards, payment
 * details, the billing province, points redemption and the checkForThreeDS call. Every method
 * takes the Authorization value as a parameter and sends the static header API_TYPE:
 * API_TYPE_BEAUTY, and many also send EmptyBody and name headers exactly as written. All but
 * checkForThreeDS return an RxJava Single of ApiResponse, which pairs a success body type with an
 * error body type, while checkForThreeDS is a coroutine call returning its body directly.
 */
package api

import com.allelin.shoppersdrugmart.app.network.models.CheckThreeDSRequest
import com.allelin.shoppersdrugmart.app.network.models.CheckThreeDSResponse
import com.allelin.shoppersdrugmart.app.network.models.EmptyResponse
import com.allelin.shoppersdrugmart.app.network.models.ModifyEntryResponse
import com.allelin.shoppersdrugmart.offers.model.network.RedeemPCOPointsRequest
import com.allelin.shoppersdrugmart.shop.model.network.AddGiftCardRequest
import com.allelin.shoppersdrugmart.shop.model.network.AddProductResponse
import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse
import com.allelin.shoppersdrugmart.shop.model.network.CartResponse
import com.allelin.shoppersdrugmart.shop.model.network.PatchGiftCardRequest
import com.allelin.shoppersdrugmart.shop.model.network.PublicKeyResponse
import com.allelin.shoppersdrugmart.shop.model.network.SamplesResponse
import io.reactivex.Single
import app.network.ApiResponse
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Most paths are scoped by {userId} and {cartId} segments; Retrofit URL-encodes those values, so
 * an id such as a/b is sent as a%2Fb.
 */
interface CartApi {

    @Headers(
        "API_TYPE: API_TYPE_BEAUTY",
        "EmptyBody: EmptyBodyTrue"
    )
    /**
     * userId and cartId are nullable here, but Retrofit rejects a null path value with an
     * IllegalArgumentException; CartService passes fields MIN and loyaltyInfo simple, and its
     * getCartById puts the user type, such as current, in the userId slot.
     */
    @GET("beauty/v2/shoppersdrugmart/users/{userId}/carts/{cartId}")
    fun getCart(
        @Header("Authorization") authToken: String,
        @Path("userId") userId: String?,
        @Path("cartId") cartId: String?,
        @Query("validatePWP") validatePWP: Boolean,
        @Query("fields") fields: String,
        @Query("loyaltyInfo") cartResponse: String
    ): Single<ApiResponse<CartResponse, CartErrorResponse>>

    @Headers(
        "API_TYPE: API_TYPE_BEAUTY",
        "EmptyBody: EmptyBodyTrue",
        "name: create-cart"
    )
    /**
     * POST to the user's cart collection with no body, so Retrofit sends an empty body; oldCartId
     * and toMergeCartGuid are non-null and always sent, an empty string giving oldCartId= in the
     * query.
     */
    @POST("beauty/v2/shoppersdrugmart/users/{userId}/carts")
    fun createCart(
        @Header("Authorization") authToken: String,
        @Path("userId") userId: String?,
        @Query("oldCartId") oldCartId: String,
        @Query("toMergeCartGuid") toMergeCartGuid: String,
        @Query("fields") fields: String
    ): Single<ApiResponse<CartResponse, CartErrorResponse>>

    @Headers(
        "API_TYPE: API_TYPE_BEAUTY",
        "EmptyBody: EmptyBodyTrue",
        "name: get-current-cart")
    /**
     * Issues a PUT, not a GET, to the same URL that getCart reads, with no body; showOutOfStock
     * goes out as true or false.
     */
    @PUT("beauty/v2/shoppersdrugmart/users/{userId}/carts/{cartId}")
    fun getCurrentCartDetails(
        @Header("Authorization") authToken: String,
        @Path("userId") userId: String,
        @Path("cartId") cartId: String,
        @Query("showOutOfStock") showOutOfStock: Boolean,
        @Query("fields") fields: String,
        @Query("loyaltyInfo") cartResponse: String
    ): Single<ApiResponse<CartResponse, CartErrorResponse>>

    @Headers(
        "API_TYPE: API_TYPE_BEAUTY",
        "EmptyBody: EmptyBodyTrue",
        "name: add-cart-entries")
    /**
     * The product goes in the query as code here, while update and remove name it productCode, and
     * success is AddProductResponse rather than ModifyEntryResponse.
     */
    @POST("beauty/v2/shoppersdrugmart/users/{userId}/carts/{cartId}/entries")
    fun addCartEntry(
        @Path("userId") userId: String,
        @Path("cartId") cartId: String,
        @Query("code") productCode: String,
        @Query("qty") quantity: Int,
        @Header("Authorization") authToken: String
    ): Single<ApiResponse<AddProductResponse, CartErrorResponse>>

    @Headers(
        "API_TYPE: API_TYPE_BEAUTY",
        "EmptyBody: EmptyBodyTrue",
        "name: unhandled-update-quantity"
    )
    /**
     * The entry is picked by the productCode query, not a path index, so qty 3 for product X sends
     * entries?productCode=X&qty=3.
     */
    @PATCH("beauty/v2/shoppersdrugmart/users/{userId}/carts/{cartId}/entries")
    fun updateCartEntryQuantity(
        @Path("userId") userId: String,
        @Path("cartId") cartId: String,
        @Query("productCode") productCode: String,
        @Query("qty") quantity: Int,
        @Header("Authorization") authToken: String
    ): Single<ApiResponse<ModifyEntryResponse, CartErrorResponse>>

    @Headers("API_TYPE: API_TYPE_BEAUTY",
        "EmptyBody: EmptyBodyTrue",
        "name: cart-delete")
    /**
     * Shares the entries URL with add and update, differing only in the DELETE method and the
     * single productCode query.
     */
    @DELETE("beauty/v2/shoppersdrugmart/users/{userId}/carts/{cartId}/entries")
    fun removeCartEntry(
        @Path("userId") userId: String,
        @Path("cartId") cartId: String,
        @Query("productCode") productCode: String,
        @Header("Authorization") authToken: String
    ): Single<ApiResponse<ModifyEntryResponse, CartErrorResponse>>

    @Headers("API_TYPE: API_TYPE_BEAUTY",
        "name: get-samples")
    /**
     * Lists samples with no user or cart in the path, and sends a name header but no EmptyBody
     * header.
     */
    @GET("beauty/v2/shoppersdrugmart/samples")
    fun getSamples(
        @Header("Authorization") authToken: String
    ): Single<ApiResponse<SamplesResponse, CartErrorResponse>>

    @Headers(
        "API_TYPE: API_TYPE_BEAUTY",
        "EmptyBody: EmptyBodyTrue",
        "name: delete-voucher"
    )
    /**
     * The voucher is named in the path here, while addVoucher sends it as a query; success is a
     * raw OkHttp ResponseBody, which should be closed once read.
     */
    @DELETE("beauty/v2/shoppersdrugmart/users/{userId}/carts/{cartId}/vouchers/{voucherId}")
    fun deleteVoucher(
        @Path("userId") userId: String,
        @Path("cartId") cartId: String,
        @Path("voucherId") voucherId: String,
        @Header("Authorization") authToken: String
    ): Single<ApiResponse<ResponseBody, CartErrorResponse>>

    @Headers("API_TYPE: API_TYPE_BEAUTY",
    "EmptyBody: EmptyBodyTrue",
        "name: delete-sample")
    /**
     * The code parameter fills the {sampleCode} segment, so one call removes one sample.
     */
    @DELETE("beauty/v2/shoppersdrugmart/users/{userId}/carts/{cartId}/samples/{sampleCode}")
    fun deleteSample(
        @Path("userId") userId: String,
        @Path("cartId") cartId: String,
        @Path("sampleCode") code: String,
        @Header("Authorization") authToken: String
    ): Single<ApiResponse<ResponseBody, CartErrorResponse>>

    @Headers(
        "API_TYPE: API_TYPE_BEAUTY",
        "EmptyBody: EmptyBodyTrue",
        "name: delete-gift-card"
    )
    /**
     * A gift card is picked by two non-null queries, gift_card_id and code, both sent on every
     * call.
     */
    @DELETE("beauty/v2/shoppersdrugmart/users/{userId}/carts/{cartId}/gift-cards")
    fun deleteGiftCard(
        @Path("userId") userId: String,
        @Path("cartId") cartId: String,
        @Query("gift_card_id") giftCardId: String,
        @Query("code") code: String,
        @Header("Authorization") authToken: String
    ): Single<ApiResponse<ModifyEntryResponse, CartErrorResponse>>

    @Headers(
        "API_TYPE: API_TYPE_BEAUTY",
        "EmptyBody: EmptyBodyTrue",
        "name: patch-gift-card"
    )
    /**
     * The PatchGiftCardRequest becomes the request body through the Retrofit instance's converter,
     * sent to the same gift-cards URL that add and delete use.
     */
    @PATCH("beauty/v2/shoppersdrugmart/users/{userId}/carts/{cartId}/gift-cards")
    fun patchGiftCard(
        @Path("userId") userId: String,
        @Path("cartId") cartId: String,
        @Body request: PatchGiftCardRequest,
        @Header("Authorization") authToken: String
    ): Single<ApiResponse<ModifyEntryResponse, CartErrorResponse>>

    @Headers(
        "API_TYPE: API_TYPE_BEAUTY",
        "EmptyBody: EmptyBodyTrue",
        "name: edit-samples"
    )
    /**
     * Posts one sample code per call; success carries an EmptyResponse.
     */
    @POST("beauty/v2/shoppersdrugmart/users/{userId}/carts/{cartId}/samples")
    fun editSamples(
        @Header("Authorization") authToken: String,
        @Path("userId") userId: String,
        @Path("cartId") cartId: String,
        @Query("code") code: String
    ): Single<ApiResponse<EmptyResponse, CartErrorResponse>>

    @Headers(
        "API_TYPE: API_TYPE_BEAUTY",
        "name: redeem-pco-points"
    )
    /**
     * Uses the literal segments current and current instead of caller ids, and both success and
     * error types are EmptyResponse.
     */
    @PUT("beauty/v2/shoppersdrugmart/users/current/carts/current/redeem")
    fun redeemPcoPoints(
        @Header("Authorization") authToken: String,
        @Body request: RedeemPCOPointsRequest
    ): Single<ApiResponse<EmptyResponse, EmptyResponse>>

    @Headers(
        "API_TYPE: API_TYPE_BEAUTY"
    )
    /**
     * Posts an AddGiftCardRequest body with only the API_TYPE header, no EmptyBody or name header.
     */
    @POST("beauty/v2/shoppersdrugmart/users/{userId}/carts/{cartId}/gift-card-payments")
    fun addGiftCardPayment(
        @Header("Authorization") authToken: String,
        @Path("userId") userId: String,
        @Path("cartId") cartId: String,
        @Body request: AddGiftCardRequest
    ): Single<ApiResponse<ResponseBody, CartErrorResponse>>

    /**
     * Retrofit repeats the query per element: [a, b] becomes
     * paymentMethodIds=a&paymentMethodIds=b, and an empty list adds no parameter.
     */
    @Headers("API_TYPE: API_TYPE_BEAUTY")
    @DELETE("beauty/v2/shoppersdrugmart/users/{userId}/carts/{cartId}/giftCardPaymentDetails")
    fun deleteGiftCardPaymentDetails(
        @Path("userId") userId: String,
        @Path("cartId") cartId: String,
        @Query("paymentMethodIds") paymentMethodIds: List<String>,
        @Header("Authorization") authToken: String
    ): Single<ApiResponse<ResponseBody, CartErrorResponse>>

    @Headers("API_TYPE: API_TYPE_BEAUTY",
        "EmptyBody: EmptyBodyTrue")
    /**
     * The billing address is set from the province query alone, as a POST with an empty body.
     */
    @POST("beauty/v2/shoppersdrugmart/users/{userId}/carts/{cartId}/addresses/billing")
    fun setBillingAddress(
        @Header("Authorization") authToken: String,
        @Path("userId") userId: String,
        @Path("cartId") cartId: String,
        @Query("province") province: String
    ): Single<ApiResponse<ResponseBody, CartErrorResponse>>

    /**
     * Removes one payment method named in the path, unlike deleteGiftCardPaymentDetails, which
     * takes a list in the query.
     */
    @Headers("API_TYPE: API_TYPE_BEAUTY")
    @DELETE("beauty/v2/shoppersdrugmart/users/{userId}/carts/{cartId}/paymentdetails/{paymentMethodId}")
    fun deletePaymentDetails(
        @Path("userId") userId: String,
        @Path("cartId") cartId: String,
        @Path("paymentMethodId") paymentMethodId: String,
        @Header("Authorization") authToken: String
    ): Single<ApiResponse<ResponseBody, CartErrorResponse>>

    @Headers("API_TYPE: API_TYPE_BEAUTY",
        "EmptyBody: EmptyBodyTrue",
        "name: add-voucher")
    @POST("beauty/v2/shoppersdrugmart/users/{userId}/carts/{cartId}/vouchers")
    fun addVoucher(
        @Path("userId") userId: String,
        @Path("cartId") cartId: String,
        @Query("voucherId") voucherId: String,
        @Header("Authorization") authToken: String
    ): Single<ApiResponse<ResponseBody, CartErrorResponse>>

    /**
     * Reads the key as PublicKeyResponse, with no user or cart in the path.
     */
    @Headers("API_TYPE: API_TYPE_BEAUTY")
    @GET("beauty/v2/shoppersdrugmart/gift-cards/crypto-key")
    fun getCryptoKey(
        @Header("Authorization") authToken: String
    ): Single<ApiResponse<PublicKeyResponse, CartErrorResponse>>

    @Headers(
        "API_TYPE: API_TYPE_BEAUTY",
        "EmptyBody: EmptyBodyTrue"
    )
    /**
     * value is an Int, so an amount of 25 goes out as value=25 after the code query.
     */
    @POST("beauty/v2/shoppersdrugmart/users/{userId}/carts/{cartId}/gift-cards")
    fun addGiftCard(
        @Header("Authorization") authToken: String,
        @Path("userId") userId: String,
        @Path("cartId") cartId: String,
        @Query("code") giftCardCode: String,
        @Query("value") giftCardPriceValue: Int
    ): Single<ApiResponse<ModifyEntryResponse, CartErrorResponse>>

    @Headers(
        "API_TYPE: API_TYPE_BEAUTY",
        "EmptyBody: EmptyBodyTrue"
    )
    /**
     * As a suspend function it returns the body itself; Retrofit throws HttpException on a non-2xx
     * status and raises network failures as exceptions, instead of wrapping them in ApiResponse.
     */
    @POST("beauty/v2/shoppersdrugmart/users/{userId}/carts/{cartId}/checkForThreeDS")
    suspend fun checkForThreeDS(
        @Header("Authorization") authToken: String,
        @Path("userId") userId: String,
        @Path("cartId") cartId: String,
        @Body request: CheckThreeDSRequest
    ): CheckThreeDSResponse

}
