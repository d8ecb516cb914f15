package account.ui.handlers

import android.view.View
import com.allelin.shoppersdrugmart.account.model.AccountListShippingInformationItem
import app.pharmacy.ui.SelectablePrescriptionViewHolder
import app.pharmacy.ui.PaymentHistoryDetailsViewHolder as TitleViewHolder
import app.shop.adapters.SearchFieldViewHolder

// type selects which kind of target and listener this click listener was created for
class BoundRowClickListener(private val type: Int, private val target: Any, private val listener: Any) : View.OnClickListener {
    /**
     * Each branch casts target and listener to the types that its type value was built with. A
     * mismatch throws ClassCastException on click.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        when (type) {
            // Address row: the click is ignored until bind has set selectedItem.
            0 -> {
                target as ShippingInformationViewHolder
                val item = target.selectedItem
                if (item != null) {
                    (listener as (AccountListShippingInformationItem) -> Unit).invoke(item)
                }
            }
            // The null checks in this and the next two branches skip clicks on rows that have not
            // been bound.
            1 -> {
                target as TitleViewHolder
                val title = target.title
                if (title != null) {
                    (listener as (String) -> Unit).invoke(title)
                }
            }
            // Only the prescription id is forwarded, not the whole prescription.
            2 -> {
                target as SelectablePrescriptionViewHolder
                val prescription = target.prescription
                if (prescription != null) {
                    (listener as (String) -> Unit).invoke(prescription.id)
                }
            }
            3 -> {
                target as SearchFieldViewHolder
                val selectedValue = target.selectedValue
                if (selectedValue != null) {
                    (listener as (String) -> Unit).invoke(selectedValue)
                }
            }
            // This branch has no null check, unlike types 0 to 3.
            4 -> {
                target as com.onetrust.otpublishers.headless.UI.adapter.e0_2.a_2
                target.e.invoke((listener as com.onetrust.otpublishers.headless.UI.DataModels.i).a)
            }
            else -> {
                target as com.onetrust.otpublishers.headless.UI.fragment.g_2
                com.onetrust.otpublishers.headless.Internal.a_2.l(
                    target.requireContext(),
                    (listener as com.onetrust.otpublishers.headless.UI.UIProperty.k_2).l.b,
                )
            }
        }
    }
}
