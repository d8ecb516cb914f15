package app.pharmacy.ui

import android.view.View
import pharmacy.autopay.PharmacyItem

/** The pharmacy home's footer; the adapter sets its link once. */
class FooterViewHolder(view: View) : BaseStatusViewHolder(view) {
    override fun bind(item: PharmacyItem) {
    }
}
