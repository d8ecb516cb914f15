package account.ui.handlers

import android.view.View
import app.accountlist.AccountListPaymentInformationItem
import app.accountlist.OrderAccountItem
import app.beauty.PageKey
import app.cart.viewholder.OrderHistoryItemViewHolder
import app.mapping.NullableHelpers
import app.pharmacy.ui.SelectablePrescriptionViewHolder
import com.onetrust.otpublishers.headless.Internal.Event.b_2
import com.onetrust.otpublishers.headless.UI.Helper.f_2
import com.onetrust.otpublishers.headless.UI.fragment.n_2

/**
 * type chooses both how target and payload are cast and what the click does. A mismatched pair
 * throws ClassCastException on click, not at construction.
 */
class ViewHolderClickDispatcher(private val type: Int, private val target: Any, private val payload: Any) : View.OnClickListener {

    /**
     * Pairs a security question holder with its handler under type 2.
     */
    constructor(onClick: SecurityQuestionClickHandler, holder: SecurityQuestionViewHolder) : this(2, holder, onClick)

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val holder = target as CardItemViewHolder
                val listener = payload as (AccountListPaymentInformationItem) -> Unit
                // If the holder has not been bound to a payment item yet, the click does nothing.
                holder.currentItem?.let(listener)
            }
            1 -> {
                val listener = payload as (OrderAccountItem) -> Unit
                (target as OrderSummaryViewHolder).item?.let(listener)
            }
            2 -> {
                val listener = payload as (Any?) -> Unit
                val holder = target as SecurityQuestionViewHolder
                // 0 means no question is selected
                val question = holder.selectedAnswer?.securityQuestion ?: 0
                val text = if (question != 0) androidx.appcompat.app.j0_2.d(question) else null
                listener(NullableHelpers.toOptional(text))
            }
            3 -> {
                val item = target as OrderHistoryItemViewHolder
                val key = payload as PageKey
                item.onSelect(key.data.id, key.data.label)
            }
            4 -> {
                val listener = payload as (String?) -> Unit
                val item = target as SelectablePrescriptionViewHolder
                item.prescription?.let { listener(it.id) }
            }
            else -> {
                val fragment = target as n_2
                val purposeId = payload as String

                // The checked state becomes 1 or 0. The same value then goes to the interest
                // update and the later calls as a boolean, so they always agree.
                val action = if (fragment.e0.isChecked) 1 else 0

                fragment.Z.updatePurposeLegitInterest(purposeId, action != 0)

                val event = b_2(11)
                event.b = purposeId
                event.c = action
                f_2.s(
                    event,
                    fragment.t0
                )
                fragment.A(action != 0, fragment.e0)
            }
        }
    }
}
