package app.ui.callbacks

import android.view.View
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

/**
 * Sets the items in the gift card adapter, hiding the section when there are none.
 */
class CheckoutItemsUpdater(val fragment: CheckoutStepThreeFragment) : (List<app.ui.adapters.GiftCardCellType>) -> Unit {
    override fun invoke(items: List<app.ui.adapters.GiftCardCellType>) {
        // An empty list only hides the section, and the adapter keeps whatever list it last
        // received.
        if (items.isEmpty()) {
            fragment.binding.giftCardsLayout.visibility = View.GONE
        } else {
            fragment.binding.giftCardsLayout.visibility = View.VISIBLE
            fragment.giftCardAdapter.submitList(items)
        }
    }
}
