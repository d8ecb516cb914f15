package app.shop.adapters

import android.view.View

/**
 * A tap on a review filter chip's remove button hands on the chip's id (nothing before the chip is bound). It is
 * DispatchingClickListener2's chip branch, which waits on other screens' holders.
 */
class ChipRemoveClickListener(private val holder: SearchFieldViewHolder, private val listener: (String) -> Unit) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        holder.selectedValue?.let(listener)
    }
}
