/*
 * Models a cart request's outcome: four stateless cases, or Success carrying a Cart2.
 */
package cart.response

sealed class CartResult {
    object Failure : CartResult()
    object Error : CartResult()
    object Pending : CartResult()
    object Loading : CartResult()
    data class Success(val cart: Cart2) : CartResult()
}
