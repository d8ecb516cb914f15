package app.productlist

object GooglePayEnabledSelector : (Pair<GiftCard, Boolean>) -> Boolean {
    /**
     * Same logic as VariableGiftCardSelector: the flag passes through and the card is ignored.
     */
    override fun invoke(input: Pair<GiftCard, Boolean>): Boolean = input.second
}
