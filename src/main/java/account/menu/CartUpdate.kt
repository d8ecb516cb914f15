package account.menu

/** A click that opens the sign-in, so that the cart can be updated for the signed-in shopper. */
open class CartUpdate : MenuEvent()
