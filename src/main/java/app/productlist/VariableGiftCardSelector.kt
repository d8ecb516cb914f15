/*
 * Returns the pair's boolean and ignores the gift card.
 */
package app.productlist

object VariableGiftCardSelector : (Pair<GiftCard, Boolean>) -> Boolean {
    override fun invoke(input: Pair<GiftCard, Boolean>): Boolean = input.second
}
