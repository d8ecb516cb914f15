/*
 * Values shown for a PCO card: points, balance, value and preferred name.
 */
package app.pco

data class PcoCardModel(
    val currentPoints: String,
    val balance: Int,
    val currentValue: String,
    val preferredName: String
)
