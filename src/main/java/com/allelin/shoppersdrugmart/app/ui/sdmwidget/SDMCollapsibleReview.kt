/*
 * Shows one review (title, star rating, headline and body text) in an inflated layout, and puts
 * the body into a nested view's binding. Callers build a State and pass it to bindState. After the
 * body text has been laid out, bindState decides whether to show that nested view's toggle button.
 */
package com.allelin.shoppersdrugmart.app.ui.sdmwidget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.allelin.shoppersdrugmart.databinding.ViewCollapsibleReviewBinding

class SDMCollapsibleReview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = DEFAULT_VALUE
) : FrameLayout(context, attrs, defStyle) {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    val binding = ViewCollapsibleReviewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Immutable snapshot of one review; bindState copies each field into its view and keeps no
     * reference to it.
     */
    data class State constructor(
        val title: String,
        val rating: Float,
        val headline: String,
        val content: String,
    )

    fun bindState(state: State) {
        binding.run {
            collapsibleReviewTitle.text = state.title
            collapsibleReviewRatingBar.rating = state.rating
            collapsibleReviewHeadline.text = state.headline
            collapsibleTextView.binding.run {
                // Accessibility services get the full body as the description, even when the
                // visible text is cut short.
                collapsibleContent.contentDescription = state.content
                collapsibleContent.text = state.content
                // Offer the toggle only when the collapsed text is cut off
                collapsibleContent.post {
                    // The layout is null until the TextView has gone through a layout pass, so the
                    // check is posted to run after it; a still-null layout hides the button.
                    val textLayout = collapsibleContent.layout
                    // Only the last visible line is checked: with three visible lines,
                    // getEllipsisCount(2) > 0 means the text was truncated; zero lines also hides
                    // the button.
                    collapsibleButton.isVisible = textLayout != null && textLayout.lineCount > 0 &&
                        textLayout.getEllipsisCount(textLayout.lineCount - 1) > 0
                }
            }
        }
    }
}
