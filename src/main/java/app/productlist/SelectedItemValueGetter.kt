/*
 * Returns a gift card price chip's selectedValue as it stands.
 */
package app.productlist

import app.productlist.model.GiftCardPriceChips

object SelectedItemValueGetter : Function1<GiftCardPriceChips, Any?> {

    override fun invoke(it: GiftCardPriceChips): Any? = it.selectedValue
}
