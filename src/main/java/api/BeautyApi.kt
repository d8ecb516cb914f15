/*
 * Declares the Retrofit contract for the beauty storefront backend, where each method maps to one
 * HTTP call under beauty/v2/shoppersdrugmart. The calls cover product search and detail,
 * favourites, cart delivery, payment and address choices, order placement and history, and account
 * settings. Every call returns an RxJava Single, so the request is sent only when a caller
 * subscribes. Authenticated methods take the Authorization value as a parameter rather than adding
 * it themselves. Most calls also send fixed API_TYPE, name and sometimes EmptyBody headers, which
 * this interface only attaches and does not read.
 */
package api

import com.allelin.shoppersdrugmart.account.model.PaymentsResponse
import com.allelin.shoppersdrugmart.app.network.models.EmptyRequest
import com.allelin.shoppersdrugmart.app.network.models.EmptyResponse
import com.allelin.shoppersdrugmart.shop.model.network.AddAddressRequest
import com.allelin.shoppersdrugmart.shop.model.network.AddGlobalPaymentDetailsRequest
import com.allelin.shoppersdrugmart.shop.model.network.BeautyAddressesResponse
import com.allelin.shoppersdrugmart.shop.model.network.BeautyAllBrandsResponse
import com.allelin.shoppersdrugmart.shop.model.network.BeautyErrorResponse
import com.allelin.shoppersdrugmart.shop.model.network.BeautyErrorResponses
import com.allelin.shoppersdrugmart.shop.model.network.BeautyProductResponse
import com.allelin.shoppersdrugmart.shop.model.network.BeautyShippingAddressResponse
import com.allelin.shoppersdrugmart.shop.model.network.BeautySubCategoriesResponse
import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse
import com.allelin.shoppersdrugmart.shop.model.network.ConsentToPushNotificationsRequest
import com.allelin.shoppersdrugmart.shop.model.network.DeliveryModesApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.DermSkinCareRequest
import com.allelin.shoppersdrugmart.shop.model.network.GiftOrderRequest
import com.allelin.shoppersdrugmart.shop.model.network.GiftOrderResponse
import com.allelin.shoppersdrugmart.shop.model.network.GooglePayPlaceOrderRequest
import com.allelin.shoppersdrugmart.shop.model.network.OrderErrorResponse
import com.allelin.shoppersdrugmart.shop.model.network.OrderHistoryDetailsResponse
import com.allelin.shoppersdrugmart.shop.model.network.OrderHistoryResponse
import com.allelin.shoppersdrugmart.shop.model.network.PCOMembershipRequest
import com.allelin.shoppersdrugmart.shop.model.network.PlaceOrderRequest
import com.allelin.shoppersdrugmart.shop.model.network.PlaceOrderResponse
import com.allelin.shoppersdrugmart.shop.model.network.ProductResponseDTO
import com.allelin.shoppersdrugmart.shop.model.network.SalesfloorCommissionRequest
import com.allelin.shoppersdrugmart.shop.model.network.UserProfileResponse
import io.reactivex.Single
import app.network.ApiResponse
import okhttp3.ResponseBody
import retrofit2.Response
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
 * Retrofit builds the implementation at runtime. Every path is relative with no leading slash, so
 * it resolves against the base URL of the Retrofit instance that creates this interface. The first
 * three methods return Retrofit's raw Response, so callers check status and body themselves. The
 * rest return ApiResponse with a second type argument that differs per endpoint.
 */
interface BeautyApi {

    /**
     * Keyword search with paging. rmpUserData is marked encoded, so Retrofit inserts it unchanged
     * and the caller must percent-encode it first; Retrofit encodes the other query values itself.
     * A Single of Response emits for any HTTP status and errors only when the call itself or body
     * conversion fails.
     */
    @GET("beauty/v2/shoppersdrugmart/products")
    fun searchProducts(
        @Query("sort") sort: String,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
        @Query("query") queryParam: String,
        @Query("blendSponsoredProductsIntoOrganic") blendSponsoredProductsIntoOrganic: Boolean,
        @Query("enableRMP") enableRMP: Boolean,
        @Query("originalSource") originalSource: String,
        @Query("userData", encoded = true) rmpUserData: String
    ): Single<Response<ProductResponseDTO>>

    /**
     * All four query values are nullable, and Retrofit leaves out any query parameter whose value
     * is null, so the request simply omits it. The search text goes under the key queryParam here,
     * not query as in searchProducts.
     */
    @Suppress("LongParameterList")
    @GET("beauty/v2/shoppersdrugmart/users/{userId}/favourites")
    fun getFavourites(
        @Header("Authorization") authToken: String,
        @Path("userId") userId: String,
        @Query("currentPage") currentPage: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("queryParam") queryParam: String?,
        @Query("sort") sort: String?
    ): Single<Response<ProductResponseDTO>>

    /**
     * One PUT both adds and removes a favourite, chosen by isFavourite, and an EmptyRequest is
     * sent as the body.
     */
    @PUT("beauty/v2/shoppersdrugmart/users/{userId}/favourite/{productId}")
    fun setFavourite(
        @Header("Authorization") authToken: String,
        @Path("userId") userId: String,
        @Path("productId") productId: String,
        @Query("isFavourite") isFavourite: Boolean,
        @Body request: EmptyRequest
    ): Single<Response<EmptyResponse>>

    /**
     * Takes no Authorization header and no parameters, so every call requests the same URL.
     */
    @Headers("API_TYPE: API_TYPE_BEAUTY", "name: beauty-all-brands")
    @GET("beauty/v2/shoppersdrugmart/brands")
    fun getAllBrands(): Single<ApiResponse<BeautyAllBrandsResponse, EmptyResponse>>

    /**
     * Lists the delivery modes for one cart of one user; both ids fill path segments, which
     * Retrofit URL-encodes.
     */
    @Headers("API_TYPE: API_TYPE_BEAUTY", "name: delivery")
    @GET("beauty/v2/shoppersdrugmart/users/{userId}/carts/{cartId}/deliverymodes")
    fun getDeliveryModes(
        @Header("Authorization") authToken: String,
        @Path("userId") userId: String,
        @Path("cartId") cartId: String
    ): Single<ApiResponse<DeliveryModesApiResponse, BeautyErrorResponse>>

    /**
     * Fetches the profile for userId and, unlike most calls here, sends API_TYPE without a name
     * header.
     */
    @Headers("API_TYPE: API_TYPE_BEAUTY")
    @GET("beauty/v2/shoppersdrugmart/users/{userId}")
    fun getUserProfile(
        @Header("Authorization") authToken: String,
        @Path("userId") userId: String
    ): Single<ApiResponse<UserProfileResponse, EmptyResponse>>

    /**
     * Sets the cart's delivery mode through the deliveryModeId query value; the user segment is
     * the fixed word current rather than an id parameter.
     */
    @Headers("API_TYPE: API_TYPE_BEAUTY", "EmptyBody: EmptyBodyTrue", "name: update-delivery-mode")
    @PUT("beauty/v2/shoppersdrugmart/users/current/carts/{cartId}/deliverymode")
    fun updateDeliveryMode(
        @Header("Authorization") authToken: String,
        @Path("cartId") cartId: String,
        @Query("deliveryModeId") deliveryModeId: String
    ): Single<ApiResponse<EmptyResponse, BeautyErrorResponse>>

    /**
     * Turns the colleague discount off and differs from enableColleagueDiscount only in the last
     * path segment. The success type is a raw ResponseBody, which whoever consumes it must close.
     */
    @Headers("API_TYPE: API_TYPE_BEAUTY")
    @PUT("beauty/v2/shoppersdrugmart/users/{userId}/colleague-discount/disable")
    fun disableColleagueDiscount(
        @Header("Authorization") authToken: String,
        @Path("userId") userId: String,
        @Body request: EmptyRequest
    ): Single<ApiResponse<ResponseBody, EmptyResponse>>

    /**
     * Sends a PCOMembershipRequest to the synchronize endpoint.
     * synchronizePcoMembershipWithIdToken hits the same URL but carries an ID token header and an
     * empty body instead.
     */
    @Headers("API_TYPE: API_TYPE_BEAUTY", "name: synchronize-pco-membership")
    @POST("beauty/v2/shoppersdrugmart/users/{userId}/pco-membership/synchronize")
    fun synchronizePcoMembership(
        @Header("Authorization") authToken: String,
        @Path("userId") userId: String,
        @Body requestBody: PCOMembershipRequest
    ): Single<ApiResponse<ResponseBody, BeautyErrorResponse>>

    /**
     * Hits the same endpoint as synchronizePcoMembership, passing the ID token in CIAM-ID-TOKEN
     * alongside Authorization with an EmptyRequest body. It also adds the EmptyBody header, which
     * the other variant lacks.
     */
    @Headers("API_TYPE: API_TYPE_BEAUTY", "EmptyBody: EmptyBodyTrue", "name: synchronize-pco-membership")
    @POST("beauty/v2/shoppersdrugmart/users/{userId}/pco-membership/synchronize")
    fun synchronizePcoMembershipWithIdToken(
        @Header("Authorization") authToken: String,
        @Header("CIAM-ID-TOKEN") idToken: String,
        @Path("userId") userId: String,
        @Body requestBody: EmptyRequest
    ): Single<ApiResponse<ResponseBody, BeautyErrorResponse>>

    /**
     * Mirrors disableColleagueDiscount, differing only in the enable segment.
     */
    @Headers("API_TYPE: API_TYPE_BEAUTY")
    @PUT("beauty/v2/shoppersdrugmart/users/{userId}/colleague-discount/enable")
    fun enableColleagueDiscount(
        @Header("Authorization") authToken: String,
        @Path("userId") userId: String,
        @Body request: EmptyRequest
    ): Single<ApiResponse<ResponseBody, EmptyResponse>>

    /**
     * Pages through the subcategories of category id within catalogId, and fields is passed
     * through unchanged as a query value. No Authorization header is sent.
     */
    @Headers("API_TYPE: API_TYPE_BEAUTY", "name: sub-categories")
    @GET("beauty/v2/shoppersdrugmart/categories/{id}/sub-categories")
    fun getSubCategories(
        @Path("id") id: String,
        @Query("catalogId") catalogId: String,
        @Query("sort") sort: String,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
        @Query("fields") fields: String
    ): Single<ApiResponse<BeautySubCategoriesResponse, EmptyResponse>>

    /**
     * PATCHes gift-order settings for a cart. The body is declared before the path parameters, but
     * Retrofit binds by annotation rather than position, so this order does not affect the URL.
     */
    @Headers("API_TYPE: API_TYPE_BEAUTY", "EmptyBody: EmptyBodyTrue", "name: update-gift")
    @PATCH("beauty/v2/shoppersdrugmart/users/{userId}/carts/{cartId}/giftOrder")
    fun updateGiftOrder(
        @Header("Authorization") authToken: String,
        @Body requestBody: GiftOrderRequest,
        @Path("userId") userId: String,
        @Path("cartId") cartId: String
    ): Single<ApiResponse<GiftOrderResponse, BeautyErrorResponse>>

    /**
     * Selects a saved payment method for the cart by paymentDetailsId. selectCardResettingCart
     * shares this URL and name header, and the two differ only in which query parameter they send.
     */
    @Headers("API_TYPE: API_TYPE_BEAUTY", "EmptyBody: EmptyBodyTrue", "name: select-card")
    @PUT("beauty/v2/shoppersdrugmart/users/{userId}/carts/{cartId}/paymentdetails")
    fun selectCard(
        @Header("Authorization") authToken: String,
        @Path("userId") userId: String,
        @Path("cartId") cartId: String,
        @Query("paymentDetailsId") paymentDetailsId: String
    ): Single<ApiResponse<EmptyResponse, BeautyErrorResponse>>

    /**
     * Sends the same PUT as selectCard but with resetCartPayment instead of a payment id, so no
     * card id goes out on this call.
     */
    @Headers("API_TYPE: API_TYPE_BEAUTY", "EmptyBody: EmptyBodyTrue", "name: select-card")
    @PUT("beauty/v2/shoppersdrugmart/users/{userId}/carts/{cartId}/paymentdetails")
    fun selectCardResettingCart(
        @Header("Authorization") authToken: String,
        @Path("userId") userId: String,
        @Path("cartId") cartId: String,
        @Query("resetCartPayment") resetCartPayment: Boolean
    ): Single<ApiResponse<EmptyResponse, BeautyErrorResponse>>

    /**
     * Posts a cancellation for one order. The code parameter fills the {orderId} segment because
     * Retrofit binds by the annotation value, not the Kotlin name.
     */
    @Headers("API_TYPE: API_TYPE_BEAUTY", "EmptyBody: EmptyBodyTrue")
    @POST("beauty/v2/shoppersdrugmart/order/cancel/{orderId}")
    fun cancelOrder(
        @Header("Authorization") authToken: String,
        @Path("orderId") code: String
    ): Single<ApiResponse<ResponseBody, BeautyErrorResponse>>

    /**
     * Posts a ConsentToPushNotificationsRequest to the user's consent-management endpoint, and
     * both ApiResponse type arguments are EmptyResponse.
     */
    @Headers("API_TYPE: API_TYPE_BEAUTY")
    @POST("beauty/v2/shoppersdrugmart/users/{userId}/consent-management")
    fun updateConsentManagement(
        @Header("Authorization") authToken: String,
        @Path("userId") userId: String,
        @Body request: ConsentToPushNotificationsRequest
    ): Single<ApiResponse<EmptyResponse, EmptyResponse>>

    /**
     * Both the user and cart segments are the literal current, so only the token and the
     * SalesfloorCommissionRequest body are passed.
     */
    @Headers("API_TYPE: API_TYPE_BEAUTY")
    @PUT("beauty/v2/shoppersdrugmart/users/current/carts/current/beautyAdvisor")
    fun assignBeautyAdvisor(
        @Header("Authorization") authToken: String,
        @Body request: SalesfloorCommissionRequest
    ): Single<ApiResponse<ResponseBody, EmptyResponse>>

    /**
     * Sets the cart's delivery address through the addressId query value, and its second type
     * argument is the plural BeautyErrorResponses, unlike the delivery-mode call.
     */
    @Headers("API_TYPE: API_TYPE_BEAUTY", "EmptyBody: EmptyBodyTrue", "name: cart-delivery-address")
    @PUT("beauty/v2/shoppersdrugmart/users/current/carts/{cartId}/addresses/delivery")
    fun updateCartDeliveryAddress(
        @Header("Authorization") authToken: String,
        @Path("cartId") cartId: String,
        @Query("addressId") addressId: String
    ): Single<ApiResponse<ResponseBody, BeautyErrorResponses>>

    /**
     * Places an order from a PlaceOrderRequest. The fingerprint header is nullable, and Retrofit
     * leaves out a header whose value is null, so a missing fingerprint still sends the request
     * without X-Allelin-Fingerprint.
     */
    @Headers("API_TYPE: API_TYPE_BEAUTY", "EmptyBody: EmptyBodyTrue", "name: other-place-order")
    @POST("beauty/v2/shoppersdrugmart/users/current/orders/json")
    fun placeOrder(
        @Header("Authorization") authToken: String,
        @Header("X-Allelin-Fingerprint") deviceFingerprint: String?,
        @Body request: PlaceOrderRequest
    ): Single<ApiResponse<PlaceOrderResponse, CartErrorResponse>>

    /**
     * Works like placeOrder, with the same headers and result types, but posts a
     * GooglePayPlaceOrderRequest to orders/digital instead of orders/json.
     */
    @Headers("API_TYPE: API_TYPE_BEAUTY", "EmptyBody: EmptyBodyTrue", "name: other-place-order")
    @POST("beauty/v2/shoppersdrugmart/users/current/orders/digital")
    fun placeGooglePayOrder(
        @Header("Authorization") authToken: String,
        @Header("X-Allelin-Fingerprint") deviceFingerprint: String?,
        @Body request: GooglePayPlaceOrderRequest
    ): Single<ApiResponse<PlaceOrderResponse, CartErrorResponse>>

    /**
     * Adds payment details to the user's current cart. addPaymentDetails takes the same body type
     * but posts to the user's payment-details path without a cart.
     */
    @Headers("API_TYPE: API_TYPE_BEAUTY", "name: card-other")
    @POST("beauty/v2/shoppersdrugmart/users/{userId}/carts/current/payment-details")
    fun addCartPaymentDetails(
        @Header("Authorization") authToken: String,
        @Path("userId") userId: String,
        @Body request: AddGlobalPaymentDetailsRequest
    ): Single<ApiResponse<ResponseBody, BeautyErrorResponses>>

    /**
     * Posts payment details to the user-level path rather than a cart, and shares the card-other
     * name header with addCartPaymentDetails.
     */
    @Headers("API_TYPE: API_TYPE_BEAUTY", "name: card-other")
    @POST("beauty/v2/shoppersdrugmart/users/{userId}/payment-details")
    fun addPaymentDetails(
        @Header("Authorization") authToken: String,
        @Path("userId") userId: String,
        @Body request: AddGlobalPaymentDetailsRequest
    ): Single<ApiResponse<ResponseBody, BeautyErrorResponses>>

    /**
     * Deletes one saved payment method under the current user by its id, with no user id passed.
     */
    @Headers("API_TYPE: API_TYPE_BEAUTY", "EmptyBody: EmptyBodyTrue", "name: payment-delete")
    @DELETE("beauty/v2/shoppersdrugmart/users/current/paymentdetails/{paymentDetailsId}")
    fun deletePaymentDetails(
        @Header("Authorization") authToken: String,
        @Path("paymentDetailsId") paymentDetailsId: String
    ): Single<ApiResponse<ResponseBody, BeautyErrorResponse>>

    /** One saved payment method of the user's cart, by its id. */
    @Headers("API_TYPE: API_TYPE_BEAUTY", "name: payment-details")
    @GET("beauty/v2/shoppersdrugmart/users/{userId}/carts/{cartId}/paymentdetails/{paymentDetailsId}")
    fun getPaymentDetails(
        @Header("Authorization") authToken: String,
        @Path("userId") userId: String,
        @Path("cartId") cartId: String,
        @Path("paymentDetailsId") paymentDetailsId: String
    ): Single<ApiResponse<com.allelin.shoppersdrugmart.account.model.PaymentInformationResponse, BeautyErrorResponse>>

    /**
     * Lists the saved payment cards of userId.
     */
    @Headers("API_TYPE: API_TYPE_BEAUTY", "name: payment-card-list")
    @GET("beauty/v2/shoppersdrugmart/users/{userId}/paymentdetails")
    fun getPaymentCards(
        @Header("Authorization") authToken: String,
        @Path("userId") userId: String
    ): Single<ApiResponse<PaymentsResponse, BeautyErrorResponse>>

    /**
     * Lists saved addresses, with the Kotlin parameter id filling {userId}.
     */
    @Headers("API_TYPE: API_TYPE_BEAUTY", "name: get-addresses")
    @GET("beauty/v2/shoppersdrugmart/users/{userId}/addresses")
    fun getAddresses(
        @Header("Authorization") authToken: String,
        @Path("userId") id: String
    ): Single<ApiResponse<BeautyAddressesResponse, BeautyErrorResponse>>

    /**
     * Creates an address from an AddAddressRequest and parses the reply as a
     * BeautyShippingAddressResponse; editShippingAddress reuses the same request type.
     */
    @Headers("API_TYPE: API_TYPE_BEAUTY", "name: select-address")
    @POST("beauty/v2/shoppersdrugmart/users/{userId}/addresses")
    fun addAddress(
        @Header("Authorization") authToken: String,
        @Path("userId") id: String,
        @Body address: AddAddressRequest
    ): Single<ApiResponse<BeautyShippingAddressResponse, BeautyErrorResponses>>

    /**
     * PATCHes an existing address with a full AddAddressRequest body. The success type is a raw
     * ResponseBody, not the parsed address that addAddress returns.
     */
    @Headers("API_TYPE: API_TYPE_BEAUTY", "name: shipping-address-edit")
    @PATCH("beauty/v2/shoppersdrugmart/users/{userId}/addresses/{addressId}")
    fun editShippingAddress(
        @Header("Authorization") authToken: String,
        @Path("userId") id: String,
        @Path("addressId") addressId: String,
        @Body address: AddAddressRequest
    ): Single<ApiResponse<ResponseBody, BeautyErrorResponses>>

    /**
     * Deletes one address of the user and uses the singular error type, unlike add and edit.
     */
    @Headers("API_TYPE: API_TYPE_BEAUTY", "EmptyBody: EmptyBodyTrue", "name: shipping-address-delete")
    @DELETE("beauty/v2/shoppersdrugmart/users/{userId}/addresses/{addressId}")
    fun deleteShippingAddress(
        @Header("Authorization") authToken: String,
        @Path("userId") id: String,
        @Path("addressId") addressId: String
    ): Single<ApiResponse<EmptyResponse, BeautyErrorResponse>>

    /**
     * Pages through the user's orders; both paging values are required and non-null here.
     */
    @Headers("API_TYPE: API_TYPE_BEAUTY", "name: order-history")
    @GET("beauty/v2/shoppersdrugmart/users/{userId}/orders")
    fun getOrderHistory(
        @Header("Authorization") authToken: String,
        @Path("userId") userId: String,
        @Query("pageSize") pageSize: Int,
        @Query("currentPage") currentPage: Int
    ): Single<ApiResponse<OrderHistoryResponse, OrderErrorResponse>>

    /**
     * Fetches the details of one order of userId by its code.
     */
    @Headers("API_TYPE: API_TYPE_BEAUTY", "name: order-history-loading")
    @GET("beauty/v2/shoppersdrugmart/users/{userId}/orders/{code}")
    fun getOrderDetails(
        @Header("Authorization") authToken: String,
        @Path("userId") userId: String,
        @Path("code") code: String
    ): Single<ApiResponse<OrderHistoryDetailsResponse, OrderErrorResponse>>

    /**
     * Looks up a product without authentication. getBeautyProductWithAuth requests the same URL
     * with the same name header and adds Authorization.
     */
    @Headers("API_TYPE: API_TYPE_BEAUTY", "name: beauty-product")
    @GET("beauty/v2/shoppersdrugmart/products/{id}")
    fun getBeautyProduct(
        @Path("id") id: String,
        @Query("fields") fields: String
    ): Single<ApiResponse<BeautyProductResponse, EmptyResponse>>

    /**
     * Identical to getBeautyProduct except for the Authorization header.
     */
    @Headers("API_TYPE: API_TYPE_BEAUTY", "name: beauty-product")
    @GET("beauty/v2/shoppersdrugmart/products/{id}")
    fun getBeautyProductWithAuth(
        @Header("Authorization") authToken: String,
        @Path("id") id: String,
        @Query("fields") fields: String
    ): Single<ApiResponse<BeautyProductResponse, EmptyResponse>>

    /**
     * Posts a DermSkinCareRequest to the emails/derm-request endpoint, and both ApiResponse type
     * arguments are EmptyResponse.
     */
    @Headers("API_TYPE: API_TYPE_BEAUTY")
    @POST("beauty/v2/shoppersdrugmart/emails/derm-request")
    fun sendDermRequest(
        @Header("Authorization") authToken: String,
        @Body dermSkinCareRequest: DermSkinCareRequest
    ): Single<ApiResponse<EmptyResponse, EmptyResponse>>

    /**
     * Carries no static headers, so neither API_TYPE nor name is sent, unlike every other call
     * returning ApiResponse.
     */
    @DELETE("beauty/v2/shoppersdrugmart/users/{userId}/account")
    fun deleteAccount(
        @Header("Authorization") authToken: String,
        @Path("userId") userId: String
    ): Single<ApiResponse<ResponseBody, BeautyErrorResponse>>
}
