package account.ui.handlers

import android.view.View
import com.allelin.shoppersdrugmart.account.ui.OrderHistoryDetailsFragment
import app.interop.setVisibleOrGone
import formatting.getTitle
import orders.TaxInfo

class OrderTotalTaxHandler(
    val view: View,
    val fragment: OrderHistoryDetailsFragment,
) : (TaxInfo) -> Unit {

    override fun invoke(taxResponse: TaxInfo) {
        // The group is only ever shown here, never hidden, so it stays visible after the first tax
        // response.
        fragment.binding.totalTaxGroup.setVisibleOrGone(true)
        fragment.binding.totalTaxTitle.text = taxResponse.getTitle(view.context)
        fragment.binding.totalTaxValue.text = taxResponse.amount.formattedValue
    }
}
