/*
 * Fills the tax row of the order details screen from a Tax response. It shows the tax group,
 * builds the title from a template plus the tax type and tax rate, and shows the tax value's
 * formatted text.
 */
package account.ui.handlers

import android.view.View
import com.allelin.shoppersdrugmart.account.ui.OrderHistoryDetailsFragment
import app.interop.setVisibleOrGone
import androidx.collection.e_2
import app.context.Replacement
import cart.response.Tax
import com.allelin.shoppersdrugmart.R

class OrderTotalTaxHandler(
    val view: View,
    val fragment: OrderHistoryDetailsFragment,
) : (Tax) -> Unit {

    override fun invoke(taxResponse: Tax) {
        fragment.binding.totalTaxGroup.setVisibleOrGone(true)
        // The template and both key strings come from resources. Each key is paired with a Tax
        // field in a Replacement: key_taxType with taxType and key_value with taxRate.
        fragment.binding.totalTaxTitle.text = e_2.m(
            view.context.getString(R.string.checkout_review_hst_title),
            Replacement(view.context.getString(R.string.key_taxType), taxResponse.taxType),
            Replacement(view.context.getString(R.string.key_value), taxResponse.taxRate)
        )
        fragment.binding.totalTaxValue.text = taxResponse.taxValue.formattedValue
    }
}
