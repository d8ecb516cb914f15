/*
 * Inflates a card layout, checks that its five required child views exist, and makes the header
 * toggle the expandable section. Callers fill the card through setContent: the header comes from a
 * string resource, the body is parsed as HTML, and the footer shows only when it has text. Footer
 * taps reach the caller through setFooterOnClickListener. The binding is built in init, before the
 * header listener is attached, and every other method reads it.
 */
package com.allelin.shoppersdrugmart.app.ui.sdmwidget

import android.content.Context
import android.os.Build
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.databinding.ViewExpandableCardViewBinding

/**
 * Card with a header, an expandable HTML body and an optional footer.
 */
class SDMExpandableCardView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr:Int = 0) :
    FrameLayout(context, attributeSet, defStyleAttr) {

    val binding: ViewExpandableCardViewBinding

    init {
        // Inflating with attachToRoot false returns the layout's own root rather than this card,
        // which bindViews needs in order to cast it to ConstraintLayout; addView then attaches it
        // by hand.
        val view = LayoutInflater.from(context).inflate(R.layout.view_expandable_card_view, this, false)
        addView(view)
        binding = bindViews(view)
        binding.expandableHeader.setOnClickListener {
            // A visible section is hidden, while a hidden or invisible one goes through expand so
            // the chevron icon is updated too.
            if (binding.expandableLayout.visibility == View.VISIBLE) {
                binding.expandableLayout.visibility = View.GONE
            } else {
                expand()
            }
        }
    }

    // Looks up every required child view and fails with the id of the first one missing.
    private fun bindViews(view: View): ViewExpandableCardViewBinding {
        // missingId is updated before each lookup, checking body, footer, header, layout and then
        // separator, so the exception names the first view that was not found.
        var missingId = R.id.expandable_body
        val body = ViewBindings.findChildViewById<View>(view, R.id.expandable_body) as SDMClickableTextView?
        if (body != null) {
            val root = view as ConstraintLayout
            missingId = R.id.expandable_footer
            val footer = ViewBindings.findChildViewById<View>(view, R.id.expandable_footer) as SDMClickableTextView?
            if (footer != null) {
                missingId = R.id.expandable_header
                val header = ViewBindings.findChildViewById<View>(view, R.id.expandable_header) as SDMClickableTextView?
                if (header != null) {
                    missingId = R.id.expandable_layout
                    val layout = ViewBindings.findChildViewById<View>(view, R.id.expandable_layout) as LinearLayout?
                    if (layout != null) {
                        missingId = R.id.expandable_separator
                        val separator = ViewBindings.findChildViewById<View>(view, R.id.expandable_separator)
                        if (separator != null) {
                            // The binding is created from the root only after all five lookups
                            // succeed.
                            return ViewExpandableCardViewBinding.bind(root)
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into a readable name for the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun setContent(body: CharSequence, headerResId: Int, footer: CharSequence?){
        binding.expandableHeader.text = context.getString(headerResId)
        val bodyText = body.toString()
        // From API 24 the flags overload is used with 0, and older versions fall back to the
        // one-argument call; for example, "<b>Hi</b>" shows "Hi" in bold.
        binding.expandableBody.text = if (Build.VERSION.SDK_INT >= 24) {
            Html.fromHtml(bodyText, 0)
        } else {
            Html.fromHtml(bodyText)
        }
        binding.expandableFooter.run {
            when {
                // A null or empty footer hides the view, so no blank footer row shows; "More" sets
                // the text and makes it visible.
                footer.isNullOrEmpty() -> visibility = View.GONE
                else -> {
                    text = footer
                    visibility = View.VISIBLE
                }
            }
        }
    }

    fun setFooterOnClickListener(listener: View.OnClickListener?) {
        binding.expandableFooter.setOnClickListener(listener)
    }


    /**
     * Public, so callers can open the card without a tap; it shows the section and switches the
     * header's end icon to the up chevron.
     */
    fun expand() {
        binding.expandableLayout.visibility = View.VISIBLE
        binding.expandableHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_up, 0)
    }
}
