/*
 * Holds whether PCO points were used, together with an accompanying string value.
 */
package app.productlist

data class RedeemPco(
    val hasUsedPCOPoints: Boolean,
    val value: String
)
