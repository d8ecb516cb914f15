/*
 * Shows payment detail rows and picks a holder from each PaymentItem's type. Types 1 to 5 show as
 * labels and 6 to 10 as info rows. Type 11 shows a cleared value on the same layout as the labels.
 * Any other type throws. The caller supplies the diff callback, so the comparison rules come from
 * outside.
 */
package app.account.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.accountlist.PaymentItem
import app.cart.viewholder.BaseItemViewHolder
import app.cart.viewholder.ClearedValueViewHolder
import app.cart.viewholder.PaymentInfoViewHolder
import app.cart.viewholder.PaymentLabelViewHolder
import app.ui.binding.PaymentInfoBinding
import app.ui.binding.PaymentInfoItemBinding

class ProductDetailsAdapter(
    diffCallback: DiffUtil.ItemCallback<PaymentItem>
): ListAdapter<PaymentItem, RecyclerView.ViewHolder>(diffCallback) {

    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    /**
     * The cast assumes every holder made below is a BaseItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseItemViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when(viewType) {
            1,
            2,
            3,
            4,
            5 -> PaymentLabelViewHolder(
                binding = PaymentInfoBinding.inflatePaymentInfo(layoutInflater, parent)
            )
            6,
            7,
            8,
            9,
            10 -> PaymentInfoViewHolder(PaymentInfoItemBinding.inflate(layoutInflater, parent))
            // Uses the label layout, but a separate holder class binds it.
            11 -> ClearedValueViewHolder(
                binding = PaymentInfoBinding.inflatePaymentInfo(layoutInflater, parent)
            )
            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }
}
