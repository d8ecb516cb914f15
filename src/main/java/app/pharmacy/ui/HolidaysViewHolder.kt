/*
 * Fills a note row of the refill review for five note subtypes in two passes. The first pass picks
 * the message, shows or hides the info image and divider, and sets the background for the subtype.
 * The second pass applies subtype-specific replacements, such as a bold holidays count, a date, or
 * bold first and last names, to the text set in between. Unknown steps yield an empty message and
 * no replacements.
 */
package app.pharmacy.ui

import android.view.View
import android.widget.TextView
import androidx.collection.e_2
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps
import app.ui.binding.ListItemNoteBinding
import app.ui.helpers.formatItemText as formattedText
import app.context.Replacement
import app.context.SpanAttributes
import app.context.Style
import app.ui.animation.applySpans

class HolidaysViewHolder(private val viewBinding: ListItemNoteBinding) : BaseRefillViewHolder(viewBinding.root) {

    override fun bind(data: RequestRefillSteps) {
        // Each branch sets the view state for its subtype and returns its message as the last
        // expression of run.
        val textRes = when (data) {
            is RequestRefillSteps.Note -> {
                viewBinding.run {
                    noteImage.visibility = View.GONE
                    dividerView.visibility = View.VISIBLE
                    noteBg.setBackgroundResource(R.drawable.shape_white_curve_background)
                    // Only the plain Note sets a white background on the text view itself; the
                    // other branches leave it as it was.
                    itemNoteTextView.setBackgroundColor(itemView.resources.getColor(R.color.SDM_White))
                    formattedText(resId = R.string.pharmacy_review_selections)
                }
            }

            is RequestRefillSteps.RefillNote -> {
                viewBinding.run {
                    noteImage.visibility = View.VISIBLE
                    noteBg.setBackgroundResource(R.drawable.shape_light_blue_curve_background)
                    dividerView.visibility = View.GONE
                    // enableSmarterPromiseTime chooses the message here; the holidays count below
                    // is applied whenever daysToHold is non-null, whatever this flag is.
                    if (!data.enableSmarterPromiseTime) {
                        formattedText(resId =  R.string.pharmacy_review_request_refills_info)
                    } else {
                        formattedText(resId =  R.string.pharmacy_review_refills_info)
                    }
                }
            }

            is RequestRefillSteps.RenewalNote -> {
                viewBinding.run {
                    noteImage.visibility = View.VISIBLE
                    noteBg.setBackgroundResource(R.drawable.shape_light_blue_curve_background)
                    dividerView.visibility = View.GONE
                    // Renewal notes carry their own text rather than a string resource.
                    data.renewalNoteText
                }
            }

            is RequestRefillSteps.RefillReadyNote -> {
                viewBinding.run {
                    noteImage.visibility = View.VISIBLE
                    noteBg.setBackgroundResource(R.drawable.shape_light_blue_curve_background)
                    dividerView.visibility = View.GONE
                    // The same flag decides below whether this note gets a holidays count or a
                    // date.
                    if (!data.enableSmarterPromiseTime) {
                        formattedText(resId = R.string.pharmacy_request_confirmation_refills_info)
                    } else {
                        formattedText(resId =  R.string.pharmacy_review_refills_info)
                    }
                }
            }

            is RequestRefillSteps.RenewalReadyNote -> viewBinding.run {
                noteImage.visibility = View.VISIBLE
                noteBg.setBackgroundResource(R.drawable.shape_light_blue_curve_background)
                dividerView.visibility = View.GONE
                data.renewalReadyNoteText
            }

            else -> ""
        }

        // A blank message leaves the view's previous text in place, so an unknown step on a
        // recycled holder shows the old note.
        textRes.takeIf { it.isNotBlank() }?.let { displayText ->
            viewBinding.itemNoteTextView.apply {
                text = e_2.m(
                    displayText,
                    Style(
                        formattedText(R.string.key_bold),
                        SpanAttributes(customStyling = listOf(CustomTypefaceSpan.createBoldSpan()))
                    )
                )
            }
        }

        // Replacements run after the text is set, so they act on the message chosen above.
        with(viewBinding.itemNoteTextView) {
            (data as? RequestRefillSteps.RefillNote)?.daysToHold?.let { showHolidaysCount(this, it) }
            (data as? RequestRefillSteps.RefillReadyNote)?.apply {
                if (enableSmarterPromiseTime) {
                    // Inside apply, this is the RefillReadyNote, so the TextView is named with
                    // this@with.
                    showHolidaysCount(this@with, daysToHold)
                } else {
                    // Without smarter promise times, the key_date placeholder is paired with the
                    // note's date.
                    applySpans(Replacement(formattedText(R.string.key_date), date))
                }
            }
            (data as? RequestRefillSteps.RenewalNote)?.apply {
                // Both name placeholders get bold replacements; a null firstName or lastName is
                // passed as an empty string.
                applySpans(
                    Replacement(
                        formattedText(R.string.key_firstName),
                        firstName.orEmpty(),
                        attributes = SpanAttributes(customStyling = listOf(CustomTypefaceSpan.createBoldSpan()))
                    ),
                    Replacement(
                        formattedText(R.string.key_lastName),
                        lastName.orEmpty(),
                        attributes = SpanAttributes(customStyling = listOf(CustomTypefaceSpan.createBoldSpan()))
                    )
                )
            }
            (data as? RequestRefillSteps.RenewalReadyNote)?.apply {
                // Same bold name replacements as for RenewalNote.
                applySpans(
                    Replacement(
                        formattedText(R.string.key_firstName),
                        firstName.orEmpty(),
                        attributes = SpanAttributes(customStyling = listOf(CustomTypefaceSpan.createBoldSpan()))
                    ),
                    Replacement(
                        formattedText(R.string.key_lastName),
                        lastName.orEmpty(),
                        attributes = SpanAttributes(customStyling = listOf(CustomTypefaceSpan.createBoldSpan()))
                    )
                )
            }
        }
    }

    /**
     * Does nothing for a null count; otherwise it pairs key_holidaysCount with the count as a bold
     * string, so 3 supplies "3".
     */
    private fun showHolidaysCount(view: TextView, daysToHold: Int?) {
        daysToHold?.let {
            view.applySpans(
                Replacement(
                    formattedText(R.string.key_holidaysCount),
                    it.toString(),
                    attributes = SpanAttributes(customStyling = listOf(CustomTypefaceSpan.createBoldSpan()))
                )
            )
        }
    }
}
