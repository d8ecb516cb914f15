/*
 * Reports a changed cart entry's quantities, status code and threshold flag, with an optional
 * entry.
 */
package cart.response

data class ModifiedEntry(
    val pwpThresholdMet: Boolean,
    val quantity: Int,
    val quantityAdded: Int,
    val entry: Entry?,
    val statusCode: String,
)
