/*
 * Shows the learn-more call to action on the row for stores without automatic payments. It styles
 * the title once, records the store id and patient flag on `bind`, and sends them as a pair when
 * the title is tapped.
 */
package app.pharmacy.ui

import androidx.collection.e_2
import app.context.Style
import app.context.SpanAttributes
import pharmacy.autopay.ListItem
import app.ui.binding.PaymentsNotAvailableBinding
import app.ui.helpers.getString
import com.allelin.shoppersdrugmart.R

class LearnMoreLinkHolder(binder: PaymentsNotAvailableBinding, val onClick: (Pair<String, Boolean>) -> Unit) : BaseButtonViewHolder(binder.root) {

    var text : String? = null
    var flag : Boolean = false

    init {
        binder.titleText.apply {
            // Fills the link key of the call to action with a hypertext span.
            text = e_2.m(
                getString(R.string.manage_prescription_learn_more_cta),
                Style(
                    getString(R.string.key_link),
                    SpanAttributes(underline = true)
                )
            )

            setOnClickListener { onClick(Pair(this@LearnMoreLinkHolder.text.orEmpty(), flag)) }
        }
    }

    override fun bind(item: ListItem) {
        if (item !is ListItem.StoreNotAvailableAutomaticPaymentsItem) return

        text = item.storeId
        flag = item.isMoreThanOnePatient
    }

}
