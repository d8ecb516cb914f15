package app.preferences

/** The keys under which the app keeps its small saved values in [PreferenceStore]. */
enum class PreferenceKey(val key: String) {
    /** The id of the guest's cart, read back by the cart repository while no one is signed in. */
    CURRENT_CART_ID("currentCartId"),
}
