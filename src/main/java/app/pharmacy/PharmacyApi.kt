/*
 * Declares the Retrofit endpoints for the pharmacy backend: customers, patients, care members,
 * stores, prescriptions, refills, payments and challenge questions. Each method returns an RxJava
 * Single that makes one HTTP call when subscribed and emits one value or an error. Every endpoint
 * carries the static API_TYPE: API_TYPE_DRX header, and most also take an Authorization token and
 * an X-Security-Authorization token as per-call headers. All methods but createCustomer and
 * validateSecurityQuestion wrap the result in ApiResponse with a success body type and an error
 * body type; those two hand back the raw Retrofit Response instead.
 */
package app.pharmacy

import com.allelin.shoppersdrugmart.app.network.models.EmptyResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ConfirmRefillRequest
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ConfirmRefillResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ConfirmRefillSptRequest
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.CustomerAddCardRequest
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.CustomerPrescriptionsResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.DRxCreateUserRequest
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.DRxStoreResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.DRxUserResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.DRxUserStatusResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ErrorResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.FindStoreErrorResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.FindStoreResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.PatchPrescriptionResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.PaymentTransactionsResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.PrescriptionHistoryResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.PutPatient
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ReviewRefillSptRequest
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ReviewRefillSptResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.SecurityQuestionResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.SendEmailRequest
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ValidateSecurityQuestionRequest
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.VerifyCustomerBaseResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.VerifyCustomerRequest
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.VerifyDRxUserRequest
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.VerifyFamilyMemberInformationRequest
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.VerifyFamilyMemberRequest
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.VerifyFamilyMemberResponse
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

interface PharmacyApi {
    @POST("pharmacy/v1/customers")
    @Headers("API_TYPE: API_TYPE_DRX", "name: pharmacy-customer-create")
    fun createCustomer(@Body request: DRxCreateUserRequest, @Header("Authorization") authToken: String?, @Header("X-Security-Authorization") securityToken: String?): Single<Response<ResponseBody>>

    /**
     * Uses the same path as updatePatient. Unlike deleteCustomerCard and deleteCareMember, it
     * sends no API_DELETE_TYPE header.
     */
    @DELETE("pharmacy/v1/patients/{id}")
    @Headers("API_TYPE: API_TYPE_DRX")
    fun deletePatient(@Path("id") id: String, @Header("Authorization") authToken: String?, @Header("X-Security-Authorization") securityToken: String?): Single<ApiResponse<EmptyResponse, ErrorResponse>>

    /**
     * showSecurityChallenge is sent as the text true or false. The error type is Any, so callers
     * get no typed error body here; getCareMemberPrescriptionDashboard works the same way.
     */
    @GET("pharmacy/v1/prescription-dashboard")
    @Headers("API_TYPE: API_TYPE_DRX", "name: prescription-dashboard")
    fun getPrescriptionDashboard(@Query("customerId") customerId: String, @Header("Authorization") authToken: String?, @Header("X-Security-Authorization") securityToken: String?, @Header("show-security-challenge") showSecurityChallenge: Boolean, @Header("X-DRx-API-Version") drxApiVersion: String?): Single<ApiResponse<CustomerPrescriptionsResponse, Any>>

    /**
     * Takes only the Authorization token and sends no security token.
     */
    @GET("pharmacy/v1/customers/status")
    @Headers("API_TYPE: API_TYPE_DRX", "name: pharmacy-customer-status")
    fun getCustomerStatus(@Header("Authorization") authToken: String?): Single<ApiResponse<DRxUserStatusResponse, ErrorResponse>>

    /**
     * Latitude and longitude go out as query strings, so the caller sets their format and
     * precision.
     */
    @GET("pharmacy/v1/stores/search")
    @Headers("API_TYPE: API_TYPE_DRX", "X-DRx-API-Version: 2.0", "name: pharmacy-stores")
    fun searchStores(@Query("latitude") latitude: String, @Query("longitude") longitude: String, @Header("Authorization") authToken: String?, @Header("X-Security-Authorization") securityToken: String?): Single<ApiResponse<FindStoreResponse, FindStoreErrorResponse>>

    /**
     * Uses the same name header as upgradePatient. Retrofit percent-encodes the id before placing
     * it in the path.
     */
    @POST("pharmacy/v1/customers/{id}/verify")
    @Headers("API_TYPE: API_TYPE_DRX", "X-DRx-API-Version: 2.0", "name: pharmacy-upgrade-verification")
    fun verifyCustomer(@Path("id") id: String, @Body request: VerifyCustomerRequest, @Header("Authorization") authToken: String?, @Header("X-Security-Authorization") securityToken: String?): Single<ApiResponse<EmptyResponse, ErrorResponse>>

    /**
     * Unlike most endpoints, both tokens are non-null here. As in getPrescriptionHistory, the
     * error body type is EmptyResponse.
     */
    @GET("pharmacy/v1/prescription-history/caremember")
    @Headers("API_TYPE: API_TYPE_DRX")
    fun getCareMemberPrescriptionHistory(@Query("careMemberId") careMemberId: String, @Header("Authorization") authToken: String, @Header("X-Security-Authorization") securityToken: String): Single<ApiResponse<PrescriptionHistoryResponse, EmptyResponse>>

    /**
     * Always sends the fixed X-DRx-API-Version 2.0 header. When drxApiVersion is not null,
     * Retrofit adds that value as a second header of the same name.
     */
    @POST("pharmacy/v1/customers/verificationQuestions")
    @Headers("API_TYPE: API_TYPE_DRX", "X-DRx-API-Version: 2.0", "name: pharmacy-customer-verify")
    fun verifyCustomerBase(@Body request: VerifyDRxUserRequest, @Header("Authorization") authToken: String?, @Header("X-Security-Authorization") securityToken: String?, @Header("X-DRx-API-Version") drxApiVersion: String?): Single<ApiResponse<VerifyCustomerBaseResponse, ErrorResponse>>

    /**
     * The body is typed Any, so nothing checks its shape at compile time. updatePatient,
     * updateCustomer, updatePrescription and both batch updates take their bodies the same way.
     */
    @PATCH("pharmacy/v1/caremembers/{careMemberId}")
    @Headers("API_TYPE: API_TYPE_DRX")
    fun updateCareMember(@Path("careMemberId") id: String, @Body operation: Any, @Header("Authorization") authToken: String?, @Header("X-Security-Authorization") securityToken: String?): Single<ApiResponse<EmptyResponse, ErrorResponse>>

    @POST("pharmacy/v1/customers/{userId}/send-email")
    @Headers("API_TYPE: API_TYPE_DRX")
    fun sendCustomerEmail(@Path("userId") id: String, @Body request: SendEmailRequest, @Header("Authorization") authToken: String?, @Header("X-Security-Authorization") securityToken: String?): Single<ApiResponse<EmptyResponse, ErrorResponse>>

    /**
     * Authorization is non-null here, while the security token may be null, so only the security
     * header can be left out.
     */
    @POST("pharmacy/v1/caremembers/{careMemberId}/verify")
    @Headers("API_TYPE: API_TYPE_DRX", "X-DRx-API-Version: 2.0")
    fun verifyCareMember(@Path("careMemberId") id: String, @Body request: VerifyFamilyMemberRequest, @Header("Authorization") authToken: String, @Header("X-Security-Authorization") securityToken: String?): Single<ApiResponse<EmptyResponse, ErrorResponse>>

    @PUT("pharmacy/v1/patients")
    @Headers("API_TYPE: API_TYPE_DRX", "X-DRx-API-Version: 2.0", "name: pharmacy-upgrade-verification")
    fun upgradePatient(@Body addPatientApiRequest: PutPatient, @Header("Authorization") authToken: String?, @Header("X-Security-Authorization") securityToken: String?): Single<ApiResponse<EmptyResponse, ErrorResponse>>

    /**
     * Unlike verifyCareMember, no id goes in the path and success carries a typed
     * VerifyFamilyMemberResponse. That is the response type VerifyFamilyMemberResultMapper takes
     * as input.
     */
    @POST("pharmacy/v1/caremembers/verify")
    @Headers("API_TYPE: API_TYPE_DRX", "X-DRx-API-Version: 2.0")
    fun verifyCareMembers(@Body request: VerifyFamilyMemberInformationRequest, @Header("Authorization") authToken: String?, @Header("X-Security-Authorization") securityToken: String?): Single<ApiResponse<VerifyFamilyMemberResponse, ErrorResponse>>

    @PATCH("pharmacy/v1/patients/{patientId}")
    @Headers("API_TYPE: API_TYPE_DRX")
    fun updatePatient(@Path("patientId") id: String, @Body operation: Any, @Header("Authorization") authToken: String?, @Header("X-Security-Authorization") securityToken: String?): Single<ApiResponse<EmptyResponse, ErrorResponse>>

    /**
     * expand is non-null, so the expand query parameter is sent on every call.
     */
    @GET("pharmacy/v1/customers/{id}")
    @Headers("API_TYPE: API_TYPE_DRX", "X-DRx-API-Version: 2.0", "name: pharmacy-customer-request")
    fun getCustomer(@Path("id") id: String, @Header("Authorization") authToken: String?, @Header("X-Security-Authorization") securityToken: String?, @Query("expand") expand: String): Single<ApiResponse<DRxUserResponse, ErrorResponse>>

    /**
     * Both tokens are non-null, so both headers are always sent.
     */
    @POST("pharmacy/v1/customers/{userId}/cards")
    @Headers("API_TYPE: API_TYPE_DRX")
    fun addCustomerCard(@Path("userId") id: String, @Body request: CustomerAddCardRequest, @Header("Authorization") authToken: String, @Header("X-Security-Authorization") securityToken: String): Single<ApiResponse<EmptyResponse, ErrorResponse>>

    @PUT("pharmacy/v1/fill/review/spt")
    @Headers("API_TYPE: API_TYPE_DRX", "X-DRx-API-Version: 2.0")
    fun reviewRefillSpt(@Body confirmationRequest: ReviewRefillSptRequest, @Header("Authorization") authToken: String?, @Header("X-Security-Authorization") securityToken: String?): Single<ApiResponse<ReviewRefillSptResponse, ErrorResponse>>

    /**
     * Like createCustomer, it returns the raw Response, so failures must be read from the status
     * code. It sends no security token.
     */
    @POST("pharmacy/v1/customers/challenge-question/validate")
    @Headers("API_TYPE: API_TYPE_DRX", "name: pharmacy-customer-challenge-question-validate")
    fun validateSecurityQuestion(@Body request: ValidateSecurityQuestionRequest, @Header("Authorization") authToken: String?, @Header("X-DRx-API-Version") drxApiVersion: String?): Single<Response<ResponseBody>>

    /**
     * Carries the extra API_DELETE_TYPE header, as deleteCareMember does. The path holds only the
     * user id.
     */
    @DELETE("pharmacy/v1/customers/{userId}/cards")
    @Headers("API_TYPE: API_TYPE_DRX", "API_DELETE_TYPE: API_TYPE_DRX_DELETE")
    fun deleteCustomerCard(@Path("userId") id: String, @Header("Authorization") authToken: String, @Header("X-Security-Authorization") securityToken: String?): Single<ApiResponse<EmptyResponse, ErrorResponse>>

    @DELETE("pharmacy/v1/caremembers/{id}")
    @Headers("API_TYPE: API_TYPE_DRX", "API_DELETE_TYPE: API_TYPE_DRX_DELETE")
    fun deleteCareMember(@Path("id") id: String, @Header("Authorization") authToken: String, @Header("X-Security-Authorization") securityToken: String?): Single<ApiResponse<EmptyResponse, ErrorResponse>>

    /**
     * The store id is an Int and is written into the path as decimal text. The error type
     * FindStoreErrorResponse is the same one searchStores uses.
     */
    @GET("pharmacy/v1/stores/{id}")
    @Headers("API_TYPE: API_TYPE_DRX", "X-DRx-API-Version: 2.0", "name: pharmacy-store-details")
    fun getStoreDetails(@Path("id") id: Int, @Header("Authorization") authToken: String?, @Header("X-Security-Authorization") securityToken: String?): Single<ApiResponse<DRxStoreResponse, FindStoreErrorResponse>>

    /**
     * The success body is a raw ResponseBody that callers must parse themselves. Both tokens are
     * required.
     */
    @PATCH("pharmacy/v1/customers/{userId}")
    @Headers("API_TYPE: API_TYPE_DRX", "name: pharmacy-customer-update")
    fun updateCustomer(@Path("userId") userId: String, @Body operation: Any, @Header("Authorization") authToken: String, @Header("X-Security-Authorization") securityToken: String): Single<ApiResponse<ResponseBody, ErrorResponse>>

    @PATCH("pharmacy/v1/caremembers/batch-update/{careMemberId}")
    @Headers("API_TYPE: API_TYPE_DRX")
    fun batchUpdateCareMembers(@Path("careMemberId") id: String, @Body operations: Any, @Header("Authorization") authToken: String, @Header("X-Security-Authorization") securityToken: String?): Single<ApiResponse<EmptyResponse, ErrorResponse>>

    @PATCH("pharmacy/v1/prescriptions/{id}")
    @Headers("API_TYPE: API_TYPE_DRX", "name: pharmacy-auto-refill")
    fun updatePrescription(@Path("id") id: String, @Body operation: Any, @Header("Authorization") authToken: String?, @Header("X-Security-Authorization") securityToken: String?): Single<ApiResponse<PatchPrescriptionResponse, ErrorResponse>>

    @POST("pharmacy/v1/fill/confirm")
    @Headers("API_TYPE: API_TYPE_DRX", "name: review-refill-request")
    fun confirmRefill(@Body confirmationRequest: ConfirmRefillRequest, @Header("Authorization") authToken: String?, @Header("X-Security-Authorization") securityToken: String?): Single<ApiResponse<ConfirmRefillResponse, ErrorResponse>>

    @GET("pharmacy/v1/payments/transactions")
    @Headers("API_TYPE: API_TYPE_DRX")
    fun getPaymentTransactions(@Query("userId") id: String, @Header("Authorization") authToken: String?, @Header("X-Security-Authorization") securityToken: String?): Single<ApiResponse<PaymentTransactionsResponse, ErrorResponse>>

    /**
     * Unlike updateCustomer, the Authorization token may be null here, while the security token is
     * required.
     */
    @PATCH("pharmacy/v1/customers/batch-update/{userId}")
    @Headers("API_TYPE: API_TYPE_DRX", "name: pharmacy-customer-update")
    fun batchUpdateCustomers(@Path("userId") userId: String, @Body operations: Any, @Header("Authorization") authToken: String?, @Header("X-Security-Authorization") securityToken: String): Single<ApiResponse<ResponseBody, ErrorResponse>>

    /**
     * Like getCustomerStatus, it takes only the Authorization token.
     */
    @GET("pharmacy/v1/customers/{id}/challenge-question")
    @Headers("API_TYPE: API_TYPE_DRX", "name: pharmacy-customer-get-challenge-question")
    fun getChallengeQuestion(@Path("id") id: String, @Header("Authorization") authToken: String?): Single<ApiResponse<SecurityQuestionResponse, ErrorResponse>>

    /**
     * Success carries only EmptyResponse, whereas confirmRefill returns a ConfirmRefillResponse.
     */
    @POST("pharmacy/v1/fill/confirm/spt")
    @Headers("API_TYPE: API_TYPE_DRX", "X-DRx-API-Version: 2.0")
    fun confirmRefillSpt(@Body confirmationRequest: ConfirmRefillSptRequest, @Header("Authorization") authToken: String?, @Header("X-Security-Authorization") securityToken: String?): Single<ApiResponse<EmptyResponse, ErrorResponse>>

    /**
     * Sends the same kinds of headers as getPrescriptionDashboard, but the care member id goes in
     * the path rather than in a query.
     */
    @GET("pharmacy/v1/prescription-dashboard/caremember/{careMemberId}")
    @Headers("API_TYPE: API_TYPE_DRX", "X-DRx-API-Version: 2.0", "name: prescription-dashboard")
    fun getCareMemberPrescriptionDashboard(@Path("careMemberId") careMemberId: String, @Header("Authorization") authToken: String?, @Header("X-Security-Authorization") securityToken: String?, @Header("show-security-challenge") showSecurityChallenge: Boolean, @Header("X-DRx-API-Version") drxApiVersion: String?): Single<ApiResponse<CustomerPrescriptionsResponse, Any>>

    /**
     * The customer id is sent as the customerId query parameter, and both tokens are required.
     */
    @GET("pharmacy/v1/prescription-history")
    @Headers("API_TYPE: API_TYPE_DRX", "name: prescription-history")
    fun getPrescriptionHistory(@Query("customerId") customerId: String, @Header("Authorization") authToken: String, @Header("X-Security-Authorization") securityToken: String): Single<ApiResponse<PrescriptionHistoryResponse, EmptyResponse>>
}
