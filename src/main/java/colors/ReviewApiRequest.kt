/*
 * Holds the API key, merchant and merchant group ids, and locale for reviews API requests.
 */
package colors

data class ReviewApiRequest(
    val apiKey: String,
    val merchantId: Int,
    val merchantGroupId: Int,
    val locale: String,
)
