package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.RecipientDetailsFragment

/**
 * Proceeds to the next cart item submission
 */
class RecipientDetailsCartLambda(private val fragment: RecipientDetailsFragment) : Function1<Unit, Unit> {
    /**
     * Moves through cart items one screen per item, while currentCartIndex counts up to
     * totalNumberOfCartItems.
     */
    override fun invoke(p1: Unit): Unit = with(fragment) {
        if (cartViewModel.currentCartIndex < cartViewModel.totalNumberOfCartItems) {
            val cartItems = cartViewModel.cartItems.toMutableList()
            // Drops the head item so the next screen gets the remaining items. Throws if cartItems
            // is empty.
            cartItems.removeAt(0)
            outAnimationFinished()
            val direction = ActionRecipientDetailsFragmentSelfArgs(
                cartEntryList = cartItems.toTypedArray(),
                isMissingRecipients = cartViewModel.isMissingRecipients,
                currentCartIndex = cartViewModel.currentCartIndex + 1,
                totalItems = cartViewModel.totalNumberOfCartItems
            )
            navigate(direction)
        } else if (cartViewModel.currentCartIndex == cartViewModel.totalNumberOfCartItems) {
            outAnimationFinished()
            if (cartViewModel.isMissingRecipients) {
                recipientViewModel.formState.proceedToCheckout.emit(Unit)
            }
        }
    }
}
