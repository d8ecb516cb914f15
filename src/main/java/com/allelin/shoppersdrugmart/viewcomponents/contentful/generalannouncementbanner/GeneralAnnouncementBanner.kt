/*
 * A full-width banner view that inflates its own layout and shows a heading, body text and link
 * text taken from a State value. Callers fill it through render and hook the close icon through
 * setOnCloseClickListener. Child views are read through lazily resolved references to the binding
 * that is created at construction.
 */
package com.allelin.shoppersdrugmart.viewcomponents.contentful.generalannouncementbanner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.databinding.ContentfulInformationBannerBinding

internal class GeneralAnnouncementBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated with attachToRoot set to false and then added with addView, so it
     * becomes this FrameLayout's child.
     */
    private val binding: ContentfulInformationBannerBinding =
        ContentfulInformationBannerBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.contentful_information_banner,
                this,
                false
            ).also {
                addView(it)
            }
        )

    /**
     * Each lazy looks up its view in the binding on first access, and the getters below read
     * through these lazies.
     */
    private val ivCloseLazy: Lazy<AppCompatImageView> =
        lazy { binding.ivClose }

    private val tvTitleLazy: Lazy<AppCompatTextView> =
        lazy { binding.tvTitle }

    private val tvContentLazy: Lazy<AppCompatTextView> =
        lazy { binding.tvContent }

    private val tvHyperlinkLazy: Lazy<AppCompatTextView> =
        lazy { binding.tvHyperlink }

    private val ivClose: AppCompatImageView
        get() = ivCloseLazy.value

    private val tvTitle: AppCompatTextView
        get() = tvTitleLazy.value

    private val tvContent: AppCompatTextView
        get() = tvContentLazy.value

    private val tvHyperlink: AppCompatTextView
        get() = tvHyperlinkLazy.value

    init {
        // These params make the banner fill its parent's width and wrap its height; a parent may
        // replace them when the view is added.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Only the three texts change here; visibility and click handling stay as they were.
     */
    fun render(data: State) {
        with(data) {
            tvTitle.text = heading
            tvContent.text = bodyCopy
            tvHyperlink.text = detailsLinkText
        }
    }

    /**
     * Calling this with no argument passes null, so the close icon ends up with no click listener.
     */
    fun setOnCloseClickListener(listener: ((View) -> Unit)? = null) =
        ivClose.setOnClickListener(listener)

    data class State(
        val heading: String,
        val bodyCopy: String,
        val detailsLinkText: String
    )

    companion object {
        private const val DEFAULT_STYLE = 0
    }
}
