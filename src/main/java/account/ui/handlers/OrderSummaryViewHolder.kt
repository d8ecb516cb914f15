/*
 * Binds one order history row: its date, number, total, status text and status icon, plus a cancel
 * section shown only for submitted orders. The two buttons forward the bound item to the callbacks
 * passed in. The cancel wording depends on whether the list holds gift card orders.
 */
package account.ui.handlers

import android.view.View
import app.accountlist.AdapterItem
import app.accountlist.OrderAccountItem
import app.context.SpanAttributes
import app.context.Style
import com.allelin.shoppersdrugmart.databinding.OrderHistoryItemBinding
import app.ui.helpers.ItemTextFormatter
import app.mapping.TextFormatter
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.StringReplaceable

public class OrderSummaryViewHolder(private val viewBinding: OrderHistoryItemBinding, private val isGiftCard: Boolean, onNext: SubjectOnNextAdapter, onAccept: ForwardAcceptCallback) : BaseItemHolder(viewBinding.root) {
    /**
     * Set by bind; a button click before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var item: OrderAccountItem

    init {
        // The listeners read item at click time, so after the holder is reused they forward the
        // current row, not the first one bound.
        viewBinding.orderDetailsButton.setOnClickListener { onNext(item) }
        viewBinding.cancelOrderButton.setOnClickListener { onAccept(item) }
    }

    override fun bind(item: AdapterItem) {
        // Items of any other type leave the holder, including item, unchanged.
        if (item !is OrderAccountItem) return
        this.item = item

        val message = ItemTextFormatter.formatItemText(
            this,
            if (isGiftCard) R.string.cancel_order_more_info_gift_card
            else R.string.cancel_order_more_info,
        )

        // Only the exact uppercase status "SUBMITTED" offers cancellation; any other value hides
        // both cancel views.
        val isSubmitted = item.orderStatus == "SUBMITTED"
        with(viewBinding) {
            if (isSubmitted) {
                cancelOrderDescription.text = androidx.collection.e_2.m(
                    message,
                    Style(
                        ItemTextFormatter.formatItemText(this@OrderSummaryViewHolder, R.string.key_bold),
                        SpanAttributes(
                            customStyling = listOf(
                                CustomTypefaceSpan.BoldSpanFactory.createBold(),
                            ),
                        ),
                    ),
                )
                cancelOrderButton.visibility = View.VISIBLE
                cancelOrderDescription.visibility = View.VISIBLE
            } else {
                cancelOrderButton.visibility = View.GONE
                cancelOrderDescription.visibility = View.GONE
            }
            orderDateText.text = item.orderDate
            // Prefixes the order number with '#', so 12345 shows as #12345.
            orderNumberText.text = "#${item.orderNumber}"
            orderTotalText.text = item.orderTotal
            orderStatusText.text = TextFormatter.applyCaseMode(item.orderStatusDisplay, StringReplaceable.Casing.SENTENCE)
            orderStatusText.setCompoundDrawablesRelativeWithIntrinsicBounds(item.orderStatusIcon, 0, 0, 0)
        }
    }

    public companion object
}
