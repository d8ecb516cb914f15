/*
 * Reads the holder's store at click time and emits it through the event source, and emits nothing
 * while the holder has no store.
 */
package app.shop.adapters

import android.view.View
import app.di5.EventRelay
import app.di5.EventSource

class SaveAsMyStoreClickListener(private val holder: StoreInventoryViewHolder, saveListener: EventRelay): View.OnClickListener {
    private val saveListener: EventSource = saveListener

    override fun onClick(v: View?) {
        holder.store?.let { saveListener.emit(it) }

    }

}
