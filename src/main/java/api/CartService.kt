package api

/**
 * Both calls request the MIN fields level, and getCurrentCart asks for simple loyaltyInfo.
 */
class CartService(val api: CartApi) {

    fun createCart(token: String, userId: String?, oldCartId: String, toMergeCartGuid: String) = api.createCart(token, userId, oldCartId, toMergeCartGuid,"MIN")
    fun getCurrentCart(userId: String?, cartId: String?, token: String, validatePWP: Boolean) =
        api.getCart(token, userId, cartId, validatePWP, "MIN","simple")

    /** A cart by its user's type ("current" or "anonymous") and its id; every read goes to the server. */
    fun getCartById(type: String, cartId: String, token: String, forceRefresh: Boolean) =
        api.getCart(token, type, cartId, false, "MIN", "simple")
}
