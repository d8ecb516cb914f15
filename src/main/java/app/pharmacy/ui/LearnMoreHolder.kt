/*
 * Shows the learn-more call to action on the row for stores with automatic payments. The text is
 * styled once at construction. `bind` only records the store id and the more-than-one-patient
 * flag, and taps send that pair to `onClick`.
 */
package app.pharmacy.ui

import androidx.collection.e_2
import androidx.constraintlayout.widget.ConstraintLayout
import app.context.Style
import app.context.SpanAttributes
import pharmacy.autopay.ListItem
import app.ui.binding.PaymentsAvailableBinding
import app.ui.helpers.getString
import com.allelin.shoppersdrugmart.R

class LearnMoreHolder(binder: PaymentsAvailableBinding, val onClick: (Pair<String, Boolean>) -> Unit) : BaseButtonViewHolder(binder.root as ConstraintLayout) {

    /**
     * Holds the bound store id, not any displayed text; it is null until the first matching
     * `bind`.
     */
    var text : String? = null
    var flag : Boolean = false
    init {
        binder.detailText.apply {
            // Fills the link key of the call to action with a hypertext span.
            text = e_2.m(
                getString(R.string.manage_prescription_learn_more_cta),
                Style(
                    getString(R.string.key_link),
                    SpanAttributes(underline = true)
                )
            )

            setOnClickListener { onClick(Pair(this@LearnMoreHolder.text.orEmpty(), flag)) }
        }
    }

    override fun bind(item: ListItem) {
        if (item !is ListItem.StoreAvailableAutomaticPaymentsItem) return
        text = item.storeId
        flag = item.isMoreThanOnePatient
    }

}
