/*
 * Passes an auth token to the repository's network service and returns its customer-status call,
 * typed Any?.
 */
package app.pharmacy

class AuthTokenFetcher(
    private val pharmacy: UserRepository
) : Function1<String, Any?> {

        override fun invoke(authToken: String): Any? {
            return pharmacy
                .networkService
                .getCustomerStatus(authToken)
        }
    }
