/*
 * Handles a click by picking one of six actions from kind and casting target and payload to the
 * types that action expects. Kinds 0 to 4 forward a value from a view holder or list item to an
 * event source or callback. Any kind outside 0 to 4 hands a k_2 payload to r0_2.C.
 */
package app.cart.ui

import android.view.View
import app.cart2.CartRowItem
import app.di5.EventSource
import app.vellevan.VelleVanAdapter
import app.vellevan.VelleVanData
import app.vellevan.VelleVanViewHolder
import app.pharmacy.ui.MessageStatusViewHolder
import app.productlist.model.RecentSearchItem
import app.productlist.model.TrendingSearchItem
import app.shop.adapters.PdpOffersItemViewHolder
import com.allelin.shoppersdrugmart.cart.model.CartEntry
import com.allelin.shoppersdrugmart.shop.model.view.PDPOffers
import com.onetrust.otpublishers.headless.UI.DataModels.k_2
import com.onetrust.otpublishers.headless.UI.fragment.r0_2

class PdpClickListener(
    val kind: Int,
    val target: Any,
    val payload: Any,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as EventSource<CartEntry>).emit((payload as CartRowItem.GiftCardEntry).entry)
            1 -> {
                val title = (target as MessageStatusViewHolder).title
                // A null title drops the click without invoking the callback.
                if (title != null) {
                    (payload as Function1<String, Unit>).invoke(title)
                }
            }
            2 -> {
                val item = (target as PdpOffersItemViewHolder).item
                if (item != null) {
                    (payload as Function1<PDPOffers.PdpOffersItem, Unit>).invoke(item)
                }
            }
            // A RecentSearchItem supplies its itemText, and any other payload is cast to
            // TrendingSearchItem.
            3 -> (target as EventSource<String>).emit(
                (payload as? RecentSearchItem)?.itemText ?: (payload as TrendingSearchItem).itemText
            )
            4 -> {
                val adapter = target as VelleVanAdapter
                // Position is read at click time, and a negative value, as when the holder is no
                // longer bound, ignores the tap.
                val position = (payload as VelleVanViewHolder).getAdapterPosition()
                // If onTileClick is null, the click is dropped.
                if (position >= 0) adapter.onTileClick?.invoke(adapter.currentList[position].id)
            }
            else -> (target as r0_2).C(payload as k_2)
        }
    }
}
