package app.pharmacy.ui

import androidx.viewbinding.ViewBinding
import com.allelin.shoppersdrugmart.R
import com.google.android.material.button.MaterialButton
import pharmacy.autopay.ComponentItem
import pharmacy.autopay.PharmacyAutoPayStepThreeCTA

/** A row of one button (its layout's cta_button); each tap is sent to [clickEvents]. */
class MaterialButtonViewHolder(binding: ViewBinding, clickEvents: (Unit) -> Unit) : BaseDetailViewHolder(binding.root) {
    private val button: MaterialButton = binding.root.requireViewById(R.id.cta_button)

    init {
        button.setOnClickListener { clickEvents(Unit) }
    }

    override fun bind(item: ComponentItem) {
        if (item !is PharmacyAutoPayStepThreeCTA) return
        button.setText(item.buttonText)
        button.isEnabled = item.isEnabled
    }
}
