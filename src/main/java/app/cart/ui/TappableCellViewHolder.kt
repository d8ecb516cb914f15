/*
 * Sets a PromoClickHandler with code 2 on the row once at construction. Binding does nothing, so
 * no item data reaches this row.
 */
package app.cart.ui

import app.cart2.ActionEmitterThree
import app.cart2.CartRowItem
import app.promo.PromoClickHandler
import app.ui.binding.GenericRowBinding
import androidx.constraintlayout.widget.ConstraintLayout

class TappableCellViewHolder(
    binding: GenericRowBinding,
    val listener: ActionEmitterThree
) : BaseItemHolder(binding.container as ConstraintLayout) {

    init {
        itemView.setOnClickListener(PromoClickHandler(this, 2))
    }

    /**
     * Intentionally empty, since only the click handler set at construction matters.
     */
    override fun bind(item: CartRowItem) {}

    companion object{
        const val viewType: Int = 0
    }
}
