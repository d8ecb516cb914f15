/*
 * Dispatches a click by kind to one of five handlers, casting owner and payload to the types each
 * kind needs. The handlers report a free sample's product, pass a holder's selected id to a
 * callback, emit a recent search term, move the checked state on an adapter, or call into a
 * fragment with a group id.
 */
package app.clicks

import android.view.View
import app.cart2.FreeSampleItem
import app.di5.EventSource
import app.pharmacy.ui.SubscriptionHolder
import app.productlist.model.RecentSearchItem
import com.onetrust.otpublishers.headless.UI.adapter.a0_2
import com.onetrust.otpublishers.headless.UI.fragment.n_2

// [kind] selects which of the shared click handlers runs for [owner] and [payload].
class TaggedClickListener(val kind: Int, val owner: Any, val payload: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val callbacks = owner as CellCallbacks
                val item = payload as FreeSampleItem
                callbacks.onProductClick.invoke(item.product)
            }
            1 -> {
                val holder = owner as SubscriptionHolder
                val onRemoveClick = payload as (String) -> Unit
                // With no selected id the click does nothing.
                val productId = holder.selectedId ?: return
                onRemoveClick.invoke(productId)
            }
            2 -> {
                val source = owner as EventSource<String>
                val item = payload as RecentSearchItem
                val searchTerm = item.itemText
                source.emit(searchTerm)
            }
            3 -> {
                val adapter = owner as a0_2
                val holder = payload as a0_2.a_2
                // Unchecks the view stored in g before checking holder's b and storing it, so the
                // earlier choice stops showing as checked.
                adapter.g?.let { previouslyChecked ->
                    previouslyChecked.isChecked = false
                }
                holder.b.isChecked = true
                adapter.g = holder.b
            }
            else -> {
                val fragment = owner as n_2
                val groupOnUIId = payload as String
                // Both calls read f0's checked state at click time, x first and then B.
                fragment.x(groupOnUIId, fragment.f0.isChecked, fragment.f0)
                fragment.B(fragment.f0.isChecked, groupOnUIId)
            }
        }
    }
}
