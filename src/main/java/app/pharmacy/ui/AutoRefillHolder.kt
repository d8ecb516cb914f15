/*
 * Binds the automatic-refill switch row. The constructor styles the bold key in the row's
 * clickable text and forwards every value from the toggle's observable to `onCheckChanged`. `bind`
 * only sets the toggle's checked state from `isEnabled`, for an `AutoRefillItem`.
 */
package app.pharmacy.ui

import pharmacy.autopay.ListItem
import app.ui.binding.SwitchRowBinding
import app.ui.helpers.getString
import app.context.Style
import app.context.SpanAttributes
import app.ui.animation.TextAnimations
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan

class AutoRefillHolder(val binding: SwitchRowBinding, val onCheckChanged: (Boolean) -> Unit) : BaseButtonViewHolder(binding.root) {
    init {
        // Shows the bold key of the text in the bold typeface.
        TextAnimations.applySpans(binding.clickableText, Style(getString(R.string.key_bold), SpanAttributes(customStyling = listOf(CustomTypefaceSpan.BoldSpanFactory.createBold()))))

        // The subscription is made once per holder, not per `bind`, so one callback serves every
        // item this holder shows.
        binding.toggle.createCoveringObservable().subscribe { checked ->
            onCheckChanged(checked)
        }
    }

    override fun bind(item: ListItem) {
        // Items of any other `ListItem` type leave the toggle as it was.
        if (item !is ListItem.AutoRefillItem) {
            return
        }
        binding.toggle.isChecked = item.isEnabled
    }
}
