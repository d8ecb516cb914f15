package app.cart.ui

import android.view.View
import app.cart2.FreeSampleAction

/**
 * The cart section row's promo-code tap, a click listener of the kind-dispatch form of
 * MultiClickListener, SecondaryClickListener and BeautyClickListener: kind 3 sends the row's
 * listener Retry, the cart action that the other section rows' listeners leave unsent.
 */
class PromoCodeClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        (target as CartSectionViewHolder).listener(FreeSampleAction.Retry)
    }
}
