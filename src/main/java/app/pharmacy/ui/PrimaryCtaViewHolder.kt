package app.pharmacy.ui

import android.view.View
import app.ui.binding.ListItemRequestPrimaryCtaBinding
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps

/** The confirmation's main button (manage my prescriptions); a tap calls [onClick]. */
class PrimaryCtaViewHolder(
    binding: ListItemRequestPrimaryCtaBinding,
    onClick: () -> Unit
) : BaseRefillViewHolder(binding.root) {

    init {
        binding.root.findViewById<View>(R.id.request_refill_manage_my_prescriptions_button)!!.setOnClickListener { onClick() }
    }

    override fun bind(step: RequestRefillSteps) = Unit
}
