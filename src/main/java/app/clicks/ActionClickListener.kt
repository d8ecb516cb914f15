/*
 * Routes one click listener to one of three handlers chosen by kind, casting owner and payload to
 * the types that kind expects. Kind 0 reports a free sample's product, kind 1 passes a
 * subscription holder's item to a callback, and every other kind emits a recent search's text.
 */
package app.clicks

import android.view.View
import app.cart2.FreeSampleItem
import app.di5.EventSource
import pharmacy.autopay.FamilyMemberItem
import app.pharmacy.ui.SubscriptionHolder
import app.productlist.model.RecentSearchItem

// [kind] selects which of the shared click handlers runs for [owner] and [payload].
class ActionClickListener(val kind: Int, val owner: Any, val payload: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // Owner and payload must match the kind, because these unchecked casts throw
                // ClassCastException otherwise.
                val callbacks = owner as CellCallbacks
                val item = payload as FreeSampleItem
                callbacks.onItemClick.invoke(item.product)
            }
            1 -> {
                val holder = owner as SubscriptionHolder
                val onAccountSettingsClick = payload as (FamilyMemberItem.MemberItem) -> Unit
                // A holder with no item ends the click without calling the callback.
                val item = holder.item ?: return
                onAccountSettingsClick.invoke(item)
            }
            else -> {
                val source = owner as EventSource<String>
                val item = payload as RecentSearchItem
                val searchTerm = item.itemText
                source.emit(searchTerm)
            }
        }
    }
}
