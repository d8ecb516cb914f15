/*
 * Shows a pharmacy card with an image, a title, an optional detail line and an optional leading
 * detail icon, and reports taps by the id of the card last bound. bind stores that id in
 * selectedId, and the click listener installed at construction reads it. Taps before any
 * PharmacyCardItem has been bound therefore do nothing.
 */
package app.pharmacy.ui

import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.interop.setVisibleOrGone
import app.ui.binding.PharmacyCardBinding
import com.google.android.material.card.MaterialCardView
import com.allelin.shoppersdrugmart.R
import pharmacy.autopay.PharmacyCardItem
import pharmacy.autopay.PharmacyItem

class PharmacyCardViewHolder(val binding: PharmacyCardBinding, callback: (String) -> Unit) : BaseStatusViewHolder(binding.root as FrameLayout) {
    /**
     * Stays null until a PharmacyCardItem is bound; binding a non-card item leaves the previous id
     * in place.
     */
    var selectedId: String? = null

    init {
        (binding.root as FrameLayout).setOnClickListener { selectedId?.let(callback) }
    }

    override fun bind(item: PharmacyItem) {
        val cardItem = item as? PharmacyCardItem
        cardItem?.let { pharmacyCardItem ->
            this.selectedId = pharmacyCardItem.id
            val pharmacyCardBinding = binding
            (pharmacyCardBinding.imageView as ImageView).setImageResource(pharmacyCardItem.cardImage)
            pharmacyCardBinding.titleText.setText(pharmacyCardItem.title)
            val detailText = pharmacyCardBinding.detailText
            val detail = pharmacyCardItem.detail
            // An empty detail string hides the view entirely (GONE) instead of leaving blank
            // space.
            detailText.setVisibleOrGone(detail.length > 0)
            detailText.setText(detail)
            val detailLeftDrawable = pharmacyCardItem.detailLeftDrawable
            detailLeftDrawable?.let { drawableResId ->
                val drawable = ContextCompat.getDrawable(itemView.context, drawableResId.toInt())
                drawable?.let {
                    // The icon is drawn as a square margin_small on a side, and the same size is
                    // used as the gap to the text. setBounds is needed because
                    // setCompoundDrawables draws with the drawable's own bounds.
                    val size = itemView.resources.getDimensionPixelOffset(R.dimen.margin_small)
                    it.setBounds(0, 0, size, size)
                    pharmacyCardBinding.detailText.setCompoundDrawables(it, null, null, null)
                    pharmacyCardBinding.detailText.setCompoundDrawablePadding(size)
                }
            }
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
