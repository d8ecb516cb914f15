package app.pharmacy.ui

import android.text.SpannableStringBuilder
import com.allelin.shoppersdrugmart.R
import app.ui.binding.DualLabelLayoutBinding
import app.ui.helpers.formatItemText
import app.context.Replacement
import pharmacy.autopay.ListItem

class PrescriptionStoreViewHolder(
    private val viewBinding: DualLabelLayoutBinding,
    val onSelectionChanged: (String) -> Unit
) : BaseButtonViewHolder(viewBinding.root) {

    var checked = false

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * This stays "0" until a store item is bound.
     */
    var storeNumber = "0"

    init {
        viewBinding.root.setOnClickListener { onSelectionChanged(storeNumber) }
    }

    override fun bind(model: ListItem) {
        // Non-store items return before any field changes, keeping the previous store's values.
        val storeItem = when (model) {
            is ListItem.StoreItem -> model
            else -> return
        }
        storeNumber = storeItem.storeNumber
        // checked mirrors isProxy from the model, not a user tap.
        checked = storeItem.isProxy
        viewBinding.run {
            val storeStatus: SpannableStringBuilder = androidx.collection.e_2.m(
                root.context.getString(R.string.my_prescriptions_store_number),
                Replacement(formatItemText(this@PrescriptionStoreViewHolder, R.string.key_storeNumber), storeItem.storeNumber)
            )
            primaryText.text = storeStatus
            secondaryText.text =
                storeItem.storeName
        }
    }
}
