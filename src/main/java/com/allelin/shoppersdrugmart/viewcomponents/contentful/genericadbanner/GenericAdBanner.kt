/*
 * A full-width banner view that inflates its ad layout into itself and keeps lazy references to
 * the image, eyebrow, headline, link and root views. Its State class groups the nullable text,
 * image URL and colour strings for one banner.
 */
package com.allelin.shoppersdrugmart.viewcomponents.contentful.genericadbanner

import app.interop.createUnsafeLazy
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.allelin.shoppersdrugmart.databinding.GenericAdBannerBinding

class GenericAdBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    data class State(
        val headlineCopy: String?,
        val imageUrl: String?,
        val linkCopy: String?,
        val eyebrow: String?,
        val backgroundColour: String?,
        val textColour: String?
    )

    /**
     * Passing true attaches the inflated layout as this FrameLayout's child, so the binding's
     * views belong to this view from construction.
     */
    private val binding = GenericAdBannerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Each view is fetched from the binding on first access and reused after that.
     */
    private val ivMarketing by createUnsafeLazy { binding.ivMarketing }
    private val tvEyebrow by createUnsafeLazy { binding.tvEyebrow }
    private val tvHeadline by createUnsafeLazy { binding.tvHeadline }
    private val tvHyperlink by createUnsafeLazy { binding.tvHyperlink }
    private val mainLayout by createUnsafeLazy { binding.mainLayout }

    init {
        // Width fills the container and height wraps the content.
        this.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

}
