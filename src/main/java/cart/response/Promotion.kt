/*
 * Describes a promotion by code, type and end date, along with its fired messages.
 */
package cart.response

data class Promotion(
    val code: String,
    val endDate: String,
    val firedMessages: List<String>,
    val promotionType: String,
)
