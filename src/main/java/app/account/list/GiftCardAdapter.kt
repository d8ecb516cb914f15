/*
 * Shows gift card product items in a RecyclerView and passes on card taps as code events. Each
 * item's own viewType picks the holder, and only type 5 is supported. Each holder gets a callback
 * that pushes a (code, name) pair into a private relay, and callers subscribe through codeEvents.
 */
package app.account.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.accountlist.ProductItem
import app.cart.viewholder.GiftCardViewHolder
import app.cart.viewholder.ItemViewHolder
import app.di5.EventRelay
import app.ui.binding.ListItemOrderHistoryDetailsGiftCardBinding

class GiftCardAdapter : ListAdapter<ProductItem, RecyclerView.ViewHolder>(GiftCardDiffCallback()) {

    /**
     * Carries (code, name) pairs from holders. The name part may be null.
     */
    private val codeSubject = EventRelay<Pair<String, String?>>()

    /**
     * The only public way to receive codes. Callers observe this and cannot push into the relay.
     */
    val codeEvents = codeSubject.observable

    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    /**
     * The cast assumes every holder made by onCreateViewHolder is an ItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder)
            .bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Inflated with attachToParent false, because RecyclerView attaches the row itself.
            // Any viewType other than 5 throws.
            5 -> GiftCardViewHolder(
                binding = ListItemOrderHistoryDetailsGiftCardBinding.inflate(layoutInflater, parent, false)
            ) { code, name -> codeSubject.relay.accept(code to name) }
            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }
}
