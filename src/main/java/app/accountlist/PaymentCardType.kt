/*
 * Pairs a card-type code with an optional name, compared by value.
 */
package app.accountlist

data class PaymentCardType(
    val code: String,
    val name: String?
)
