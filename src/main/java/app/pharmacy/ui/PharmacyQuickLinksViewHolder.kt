package app.pharmacy.ui

import android.view.View
import pharmacy.autopay.PharmacyItem

/** The pharmacy home's quick links; the adapter sets their titles, icons and clicks once. */
class PharmacyQuickLinksViewHolder(view: View) : BaseStatusViewHolder(view) {
    override fun bind(item: PharmacyItem) {
    }
}
