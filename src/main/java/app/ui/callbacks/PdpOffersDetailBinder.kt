/*
 * Fills the offer detail screen from one offers item. The action bar title and the title text both
 * take the item title, and the description and icon are set from the item. The expiry views are
 * touched only when the item has an end date.
 */
package app.ui.callbacks

import androidx.core.view.isVisible
import app.context.Replacement
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.view.PDPOffers
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.PDPOffersDetailFragment

class PdpOffersDetailBinder(
    private val fragment: PDPOffersDetailFragment
) : (PDPOffers.PdpOffersItem) -> Unit {
    override fun invoke(pdpOffersItem: PDPOffers.PdpOffersItem) {
        fragment.setActionBarTitle(pdpOffersItem.title)
        fragment.binding.offerTitle.text = pdpOffersItem.title
        fragment.binding.offerDescription.text = pdpOffersItem.description
        fragment.binding.offerIcon.setImageResource(pdpOffersItem.icon)
        // With a null end date, the expiry views are left as they are, so they keep whatever
        // visibility and text the layout or an earlier call gave them.
        pdpOffersItem.endDateLocalTime?.let {endDate ->
            fragment.binding.offerExpiryDate.isVisible = true
            val expiryDate = fragment.getString(R.string.pdp_offer_expiry_date)
            val dateKey = fragment.getString(R.string.key_date)
            // Passes the expiry-date template together with a Replacement that pairs the date key
            // resource with the end date.
            fragment.binding.offerExpiryDate.text = androidx.collection.e_2.m(expiryDate, Replacement(dateKey, endDate))
            fragment.binding.offerExpiryDetail.isVisible = true
            fragment.binding.offerExpiryDetail.text = fragment.getString(R.string.pdp_offer_expiry_detail)
        }
    }
}
