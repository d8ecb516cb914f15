package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.RecipientDetailsFragment

/**
 * Proceeds to the next cart item submission
 */
class RecipientDetailsCartLambda(private val fragment: RecipientDetailsFragment) : Function1<Unit, Unit> {
    /**
     * Moves through cart items one screen per item, while pageNumber counts up to pageSize.
     */
    override fun invoke(p1: Unit): Unit = with(fragment) {
        if (args.pageNumber < args.pageSize) {
            val cartItems = args.cartEntryList.toMutableList()
            // Drops the head item so the next screen gets the remaining items. Throws if cartItems
            // is empty.
            cartItems.removeAt(0)
            val direction = ActionRecipientDetailsFragmentSelfArgs(
                cartEntryList = cartItems.toTypedArray(),
                isMissingRecipients = args.isMissingRecipients,
                pageNumber = args.pageNumber + 1,
                pageSize = args.pageSize
            )
            navigate(direction)
        } else if (args.pageNumber == args.pageSize) {
            if (args.isMissingRecipients) {
                recipientViewModel.formStateLazy.value.proceedToCheckout.emit(Unit)
            }
        }
    }
}
