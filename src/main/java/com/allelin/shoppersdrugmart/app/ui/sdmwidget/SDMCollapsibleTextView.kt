/*
 * Wraps an inflated text block and its read-more/read-less toggle button. The toggle's checked
 * changes are passed, with the whole binding, to a ToggleCheckedListener. updateCollapseState
 * shows or hides the toggle from the text's current layout.
 */
package com.allelin.shoppersdrugmart.app.ui.sdmwidget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.databinding.ViewCollapsibleTextViewBinding
import listeners.ToggleCheckedListener

class SDMCollapsibleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = DEFAULT_VALUE
) : FrameLayout(context, attrs, defStyle) {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    val binding = ViewCollapsibleTextViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.run {
            collapsibleButton.run {
                // The button label follows its checked state: the read-more string while
                // unchecked, the read-less string while checked.
                textOff = context.getString(R.string.review_summary_read_more_title)
                textOn = context.getString(R.string.review_summary_read_less_title)
                setOnCheckedChangeListener(ToggleCheckedListener(binding))
            }
        }
    }

    /** The read-more toggle shows only while the content is cut off (its last line ends in an ellipsis). */
    fun updateCollapseState() {
        // The layout is null before the first layout pass, which hides the button, so this needs
        // calling after layout has run.
        val textLayout = binding.collapsibleContent.layout
        binding.collapsibleButton.visibility =
            if (textLayout != null && textLayout.lineCount > 0 && textLayout.getEllipsisCount(textLayout.lineCount - 1) > 0) {
                android.view.View.VISIBLE
            } else {
                android.view.View.GONE
            }
    }
}
