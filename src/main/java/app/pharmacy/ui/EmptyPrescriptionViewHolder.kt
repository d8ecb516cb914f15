/*
 * Holds a list row whose only work happens at construction. The base class receives the binding's
 * container cast to ConstraintLayout, and the first child TextView gets a bold Style keyed by
 * key_bold, so later binds leave the view as it is.
 */
package app.pharmacy.ui

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import app.ui.binding.SubcategoryHolderBinding
import app.ui.helpers.formatItemText as formattedText
import pharmacy.autopay.ListItem
import app.context.SpanAttributes
import app.context.Style
import app.ui.animation.TextAnimations

class EmptyPrescriptionViewHolder(viewBinding: SubcategoryHolderBinding) :
    BaseButtonViewHolder(when (viewBinding.layoutVariant) {
        /**
         * Every layoutVariant, including 0, resolves to the same container.
         */
        0 -> viewBinding.container as ConstraintLayout
        else -> viewBinding.container as ConstraintLayout
    }) {

    init {
        (viewBinding.firstChild as TextView).apply {
            TextAnimations.applySpans(
                this,
                Style(
                    formattedText(R.string.key_bold),
                    SpanAttributes(customStyling = listOf(CustomTypefaceSpan.createBoldSpan()))
                )
            )
        }
    }

    override fun bind(item: ListItem) {
        // Nothing to bind; the text is styled once in init.
    }
}
