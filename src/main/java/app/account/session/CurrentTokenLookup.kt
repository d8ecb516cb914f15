/*
 * Maps a string to the owner's payment-cards request, with "current" as the second argument.
 */
package app.account.session

import kotlin.jvm.internal.Lambda

class CurrentTokenLookup(private val owner: PaymentDetailsFetcher) : Lambda<Any>(1), Function1<String, Any> {
    override operator fun invoke(it: String): Any {
        return owner.api.api.getPaymentCards(it, "current")
    }
}
