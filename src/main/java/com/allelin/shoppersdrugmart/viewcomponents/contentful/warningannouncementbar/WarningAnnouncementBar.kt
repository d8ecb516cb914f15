/*
 * A full-width banner view that inflates its layout into itself, fills a heading, body text and
 * link text from a State value, and hands close-icon taps to a callback set by the caller. Each
 * bind call overwrites all three texts.
 */
package com.allelin.shoppersdrugmart.viewcomponents.contentful.warningannouncementbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.allelin.shoppersdrugmart.databinding.ContentfulWarningBannerBinding

class WarningAnnouncementBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent set to true adds the layout as a child of this FrameLayout.
     */
    private val binding = ContentfulWarningBannerBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private val ivClose by lazy { binding.ivClose }
    private val tvTitle by lazy { binding.tvTitle }
    private val tvContent by lazy { binding.tvContent }
    private val tvHyperlink by lazy { binding.tvHyperlink }

    data class State(
        val heading: String,
        val bodyCopy: String,
        val detailsLinkText: String,
    )

    init {
        /**
         * These params ask for the parent's full width and only the height the content needs.
         */
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun bind(data: State) {
        tvTitle.text = data.heading
        tvContent.text = data.bodyCopy
        tvHyperlink.text = data.detailsLinkText
    }

    fun setOnCloseClickListener(l: ((View) -> Unit)?) {
        // Passing null clears any earlier listener. Otherwise the lambda is wrapped as a
        // View.OnClickListener.
        ivClose.setOnClickListener(l?.let { View.OnClickListener(it) })
    }
}
