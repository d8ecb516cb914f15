/*
 * Binds the header row of the third automatic-payment step by putting the item's `header` into the
 * binding's `dataItem`, cast to `TextView`.
 */
package app.pharmacy.ui

import android.widget.FrameLayout
import android.widget.TextView
import pharmacy.autopay.ComponentItem
import pharmacy.autopay.PharmacyAutoPayStepThreeHeader
import app.ui.binding.GenericHolderBinding

class TextValueHolder(id: GenericHolderBinding) : BaseDetailViewHolder(id.rootLayout as FrameLayout) {
    val binding = id

    override fun bind(item: ComponentItem) {
        // Other item types leave the previous header text in place.
        if (item !is PharmacyAutoPayStepThreeHeader) return

        (binding.dataItem as TextView).setText(item.header)
    }
}
