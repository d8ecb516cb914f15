package app.pharmacy.ui

import android.widget.TextView
import androidx.collection.e_2
import app.context.SpanAttributes
import app.context.Style
import app.ui.binding.BoldTitleBinding
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps

/** The title over the refills or the renewals of a request, its bold part styled. */
class RequestRefillHeaderViewHolder(
    private val binding: BoldTitleBinding
) : BaseRefillViewHolder(binding.root) {

    override fun bind(step: RequestRefillSteps) {
        val context = binding.root.context
        val title = if (step is RequestRefillSteps.RenewalTitle || step is RequestRefillSteps.RenewalsRequestedTitle) {
            R.string.pharmacy_select_prescriptions_renewals_header
        } else {
            R.string.pharmacy_prescriptions_for_refill
        }
        (binding.boldTitleText as TextView).text = e_2.m(
            context.getString(title),
            Style(context.getString(R.string.key_bold), SpanAttributes(customStyling = listOf(CustomTypefaceSpan.createBold())))
        )
    }
}
