/*
 * Uses the same scheme as PrimaryClickListener: an integer type picks which click to handle and
 * how first and second are cast. Type 0 mirrors the bottom-sheet case, running the optional action
 * and then dismissing the sheet.
 */
package app.ui.helpers

import android.view.View
import app.offers.compose.OfferItemViewHolder
import app.shop.adapters.ChoiceOptionViewHolder
import app.shop.adapters.ReviewHeaderHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.offers.models.Offer

class SecondaryClickListener(
    private val type: Int,
    private val first: Any?,
    private val second: Any?
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(type) {
            0 -> {
                val actionCartList = first as (() -> Unit)?
                val dialog = second as BottomSheetDialog
                actionCartList?.invoke()
                dialog.dismiss()
            }
            1 -> {
                val holder = first as OfferItemViewHolder
                val offer = second as Offer
                // Type 1 forwards the offer to the holder's click listener.
                holder.onClickListener.onOfferClick(offer)
            }
            2 -> {
                val holder = first as ChoiceOptionViewHolder
                val onItemClick = second as ((Pair<String, String>) -> Unit)
                val option = holder.selectedOption
                // Type 2 reports the selected option's row text and filter type as a pair, and
                // does nothing when no option is selected.
                option?.let {
                    onItemClick.invoke(Pair(it.rowText, it.filterType))
                }
            }
            else -> {
                // Any other type passes the review header holder's id to the action.
                val actionContentList = first as ((String) -> Unit)
                val holder = second as ReviewHeaderHolder
                actionContentList.invoke(holder.id)
            }
        }
    }
}
