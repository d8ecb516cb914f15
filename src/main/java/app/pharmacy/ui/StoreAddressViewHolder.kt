/*
 * Shows the pharmacy location row for a refill request. The title is styled once at construction,
 * and each bind fills in the store name and address. The title is built from the pharmacy_location
 * string and a key_bold style carrying a bold typeface span, both handed to e_2.m.
 */
package app.pharmacy.ui

import android.widget.TextView
import androidx.collection.e_2
import androidx.constraintlayout.widget.ConstraintLayout
import app.context.Style
import app.context.SpanAttributes
import app.ui.binding.RefillPharmacyLocationItemBinding
import app.ui.helpers.ItemTextFormatter
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps

class StoreAddressViewHolder(val binding: RefillPharmacyLocationItemBinding) : BaseRefillViewHolder(binding.root as ConstraintLayout) {

    init {
        val titleText = this.binding.titleText as TextView
        val titleString = ItemTextFormatter.formatItemText(this, R.string.pharmacy_location)
        // Only the typeface span list is given; the other SpanAttributes fields are left null or
        // false.
        val boldSpan = Style(
            ItemTextFormatter.formatItemText(this, R.string.key_bold),
            SpanAttributes(
                null,
                null,
                false,
                false,
                null,
                listOf(CustomTypefaceSpan.createBold())
            )
        )
        titleText.setText(e_2.m(titleString, boldSpan))
    }

    override fun bind(requestRefillStep: RequestRefillSteps) {
        val pharmacyStore = requestRefillStep as? RequestRefillSteps.PharmacyStore
        // Any step that is not a PharmacyStore blanks both fields, so a reused holder never shows
        // an earlier store.
        pharmacyStore?.let {
            (this.binding.storeName as TextView).setText(it.name)
            (this.binding.storeAddress as TextView).setText(it.address)
        } ?: run {
            (this.binding.storeName as TextView).setText("")
            (this.binding.storeAddress as TextView).setText("")
        }
    }
}
