package app.account.session

import api.AddressRepository
import com.allelin.shoppersdrugmart.app.repo.SchedulerProvider
import app.mapping.RxExtensions
import app.session.SessionManager
import app.accountlist.PaymentInformation
import com.allelin.shoppersdrugmart.account.model.PaymentsResponse
import com.allelin.shoppersdrugmart.shop.model.network.BeautyErrorResponse
import app.network.ApiResponse
import io.reactivex.Single
import app.beauty.OperationResult
import com.allelin.shoppersdrugmart.shop.model.network.AddGlobalPaymentDetailsRequest

/**
 * Both fetches share one shape: take a token from settings, make the call with it, move it onto
 * repository's schedulers, log errors, then map the result.
 */
class PaymentDetailsFetcher(
    val api: AddressRepository,
    val repository: SchedulerProvider,
    val settings: SessionManager,
    ) {
    // Retrieves payment details by their ID.
    fun fetchPaymentDetails(paymentDetailsId: String): io.reactivex.Single<*> {
        // Emits the OAuth token, or the empty fallback.
        val oAuthTokenSingle = settings.fetchTokenOrFallback("")
    
        val get_token_and_make_api_call_lambda = PaymentDetailsLambda(this, paymentDetailsId)
        // The dispatcher hands each emitted token to the lambda, which already holds the requested
        // id.
        val token_flat_mapper = { token: String -> get_token_and_make_api_call_lambda(token) as Single<*> }
        val get_token_and_make_api_call = oAuthTokenSingle.flatMap(
            token_flat_mapper
        )
            
        // Runs the call on the repository's schedulers.
        val get_token_and_make_api_call_with_scheduler = androidx.appcompat.widget.k_2.A(get_token_and_make_api_call, repository)
    
        // Logging wraps the scheduled call, so failures from both the token step and the request
        // pass through it.
        val source_with_error_handling = RxExtensions.logSingleErrors(get_token_and_make_api_call_with_scheduler)
    
        // Mapping runs last, only on a value that got past the token and request steps.
        val first_element_or_null = source_with_error_handling.map(
            IsSuccessPredicate
        )
        return first_element_or_null
    }

    // Fetches the payment methods with the session token.
    fun fetchPaymentMethods(): io.reactivex.Single<*> {
        // Emits the OAuth token, or the empty fallback.
        val oAuthTokenSingle = settings.fetchTokenOrFallback("")
    
        val builder = CurrentTokenLookup(this)
        val methods_flat_mapper = { token: String -> builder(token) as Single<ApiResponse<PaymentsResponse, BeautyErrorResponse>> }
        val get_token_and_fetch_methods = oAuthTokenSingle.flatMap(
            methods_flat_mapper
        )
            
        // Runs the call on the repository's schedulers.
        val get_token_and_fetch_methods_with_scheduler = androidx.appcompat.widget.k_2.A(get_token_and_fetch_methods, repository)
    
        val source_with_error_handling = RxExtensions.logSingleErrors(get_token_and_fetch_methods_with_scheduler)
    
        val nonNullResponse = source_with_error_handling.map(
            PaymentsResponseMapper
        )
    
        return nonNullResponse
    }

    /** The account's saved payment methods (the payment information screen's list). */
    @Suppress("UNCHECKED_CAST")
    fun loadPaymentInformation(): Single<List<PaymentInformation>> = fetchPaymentMethods().map { it as List<PaymentInformation> }

    /**
     * Adds the card that the payment page tokenised: to the account's saved cards when nothing is
     * to be paid ([isChargeToCard]), else to the current cart; the answer as an OperationResult.
     */
    fun updatePaymentMethod(request: AddGlobalPaymentDetailsRequest, isChargeToCard: Boolean): Single<OperationResult> {
        val call = settings.fetchTokenOrFallback("").flatMap { token ->
            if (isChargeToCard) api.api.addPaymentDetails(token, "current", request)
            else api.api.addCartPaymentDetails(token, "current", request)
        }
        return RxExtensions.logSingleErrors(androidx.appcompat.widget.k_2.A(call, repository))
            .map { PaymentErrorMapper(it) }
    }
}
