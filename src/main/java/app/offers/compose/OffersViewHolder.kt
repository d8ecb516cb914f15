package app.offers.compose

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.listitems.OffersListItem

/**
 * A row of the offers list; each subclass draws one OffersListItem in bind.
 */
abstract class OffersViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(item: OffersListItem)
}
