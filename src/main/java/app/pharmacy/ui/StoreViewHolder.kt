/*
 * Shows a salient pharmacy message as a toolbar card with the drug name, status, store number and
 * a circle-cropped drug image. The message is kept in selectedStore, so the kind-0 ClickRouter set
 * in init can pass its prescriptionId to onClick when the card is tapped.
 */
package app.pharmacy.ui

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.allelin.shoppersdrugmart.R
import app.ui.binding.ToolbarCardBinding
import app.ui.helpers.formatItemText
import app.ui.helpers.toImageRequest
import app.ui.animation.applySpans
import app.familymembers.StringOnNextFunction
import app.context.Replacement
import app.pharmacy.items.PharmacyHomeItem
import pharmacy.autopay.PharmacySalientMessageItem
import pharmacy.model.SalientMessage

class StoreViewHolder(
    private val viewBinding: ToolbarCardBinding,
    onClick: StringOnNextFunction
) : ItemViewHolder(viewBinding.root) {

    var selectedStore: SalientMessage? = null

    init {
        viewBinding.root.setOnClickListener(
            ClickRouter(0, this, onClick)
        )
    }

    override fun bind(item: PharmacyHomeItem) {
        val salientMessage = (item as? PharmacySalientMessageItem)?.salientMessage
        // Items that are not salient-message items, or that carry no message, leave the card and
        // selectedStore as they were.
        if (salientMessage != null) {
            viewBinding.content.run {
                this@StoreViewHolder.selectedStore = salientMessage
                primaryText.text = salientMessage.drugName
                secondaryText.text = salientMessage.status
                storeIdTextview.applySpans(
                    Replacement(formatItemText(R.string.key_storeId), salientMessage.storeNumber.toString())
                )
                // Glide shows the refill placeholder until the drug image is loaded.
                Glide.with(rootLayout.context)
                    .load(salientMessage.drugImageRequest.toImageRequest())
                    .apply(RequestOptions().circleCrop())
                    .placeholder(R.drawable.ic_request_refill_placeholder)
                    .into(imageView)
            }
        }
    }
}
