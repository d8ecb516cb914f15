package app.pharmacy.ui

import android.text.SpannableStringBuilder
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.databinding.StoreDetailsBinding as DualLabelLayoutBinding
import app.ui.helpers.formatItemText
import app.context.Replacement
import app.familymembers.StoreSelectionCallback
import pharmacy.autopay.ListItem

class CheckboxViewHolder2(
    private val viewBinding: DualLabelLayoutBinding,
    val onSelectionChanged: StoreSelectionCallback
) : BaseListItemViewHolder(viewBinding.root) {

    var checked = false

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * This stays "0" until a store item is bound.
     */
    var storeNumber = "0"

    init {
        viewBinding.root.setOnClickListener(com.google.android.material.search.h_2(this, 9))
    }

    override fun bind(model: ListItem) {
        // Non-store items return before any field changes, keeping the previous store's values.
        val storeItem = when (model) {
            is ListItem.StoreItem -> model
            else -> return
        }
        storeNumber = storeItem.storeId
        // checked mirrors isMoreThanOnePatient from the model, not a user tap.
        checked = storeItem.isMoreThanOnePatient
        viewBinding.run {
            val storeStatus: SpannableStringBuilder = androidx.collection.e_2.m(
                root.context.getText(R.string.my_prescriptions_store_number),
                Replacement(formatItemText(R.string.key_storeNumber), storeItem.storeId)
            )
            primaryText.text = storeStatus
            secondaryText.text =
                storeItem.storeName
        }
    }
}
