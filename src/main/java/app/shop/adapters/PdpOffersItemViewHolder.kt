/*
 * Displays one offer row on a product page. The click listener is created once with this holder
 * and reads the current offer from item on tap. Binding fills the title, description and icon, and
 * shows an expiry line only when the offer has an end date.
 */
package app.shop.adapters

import android.view.View
import android.widget.TextView
import androidx.collection.e_2
import app.cart.ui.PdpClickListener
import app.context.Replacement
import app.ui.adapters.PdpOffersOnNextRef
import app.ui.binding.PdpOffersItemBinding
import app.ui.helpers.formatItemText
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.view.PDPOffers
import com.allelin.shoppersdrugmart.shop.model.view.PDPOffers.PdpOffersItem

/**
 * Offers PDP view holder
 */
class PdpOffersItemViewHolder(
    val binding: PdpOffersItemBinding,
    listener: PdpOffersOnNextRef
) : BaseOffersHolder(binding.root) {

    /**
     * Null until the first PdpOffersItem is bound; other item types return early and leave the
     * previous offer here.
     */
    var item: PdpOffersItem? = null

    init {
        binding.root.setOnClickListener(PdpClickListener(2, this, listener))
    }

    override fun bind(item: PDPOffers) {
        if (item !is PdpOffersItem) return
        this.item = item
        binding.titleView.text = item.title
        binding.descriptionView.text = item.description
        binding.iconView.setImageResource(item.icon)
        val endDate = item.endDateLocalTime
        (binding.expiryView as TextView).run {
            // With a null end date the expiry view is set to GONE, so a recycled row that showed a
            // date before does not keep it.
            if (null != endDate) {
                visibility = View.VISIBLE
                // The template comes from the context through getString, while the key_date
                // placeholder name comes from formatItemText.
                text = e_2.m(
                    binding.root.context.getString(R.string.pdp_offer_expiry_date),
                    Replacement(formatItemText(R.string.key_date), endDate)
                )
            } else {
                visibility = View.GONE
            }
        }
    }
}
