/*
 * Turns an auth string into a payment-details call on the owner's API service.
 */
package app.account.session

import kotlin.jvm.internal.Lambda

class AuthLookup(private val owner: PaymentDetailsFetcher) : Lambda<Any>(1), Function1<String, Any> {
    /**
     * Always passed as the last argument and never changes.
     */
    private val refresh = true

    override operator fun invoke(auth: String): Any {
        return owner.api.apiService.getPaymentDetails(auth, "current", "current", refresh)
    }
}
