/*
 * Builds a promotional tile that inflates its banner layout into itself and lets a caller handle
 * taps on the close icon. TileBannerState holds a required headline and an optional image URL,
 * link copy and eyebrow. The binding is created during construction, so the view fields below can
 * be read once the constructor finishes.
 */
package com.allelin.shoppersdrugmart.viewcomponents.contentful.promotionaltilebanner

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.databinding.ContentfulPromotionalBannerAllDataBinding
import app.interop.createUnsafeLazy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

class PromotionalTileBanner(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Two-argument form used for XML inflation; it passes DEFAULT_VALUE (0), meaning no default
     * style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, DEFAULT_VALUE)

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The layout is inflated with attachToRoot false and then added by hand, so it becomes this
     * FrameLayout's child and the binding wraps that child.
     */
    private val binding: ContentfulPromotionalBannerAllDataBinding = run {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val view: View = inflater.inflate(R.layout.contentful_promotional_banner_all_data, this, false)
        addView(view)
        ContentfulPromotionalBannerAllDataBinding.bind(view)
    }

    private val ivClose: AppCompatImageView by createUnsafeLazy { binding.ivClose }
    private val ivMarketing: AppCompatImageView by createUnsafeLazy { binding.ivMarketing }
    private val tvEyebrow: AppCompatTextView by createUnsafeLazy { binding.tvEyebrow }
    private val tvHeadline: AppCompatTextView by createUnsafeLazy { binding.tvHeadline }
    private val tvHyperlink: AppCompatTextView by createUnsafeLazy { binding.tvHyperlink }

    init {
        // Property initializers run in declaration order, so this runs after the binding's
        // initializer, when the layout is already inflated; the tile fills the parent's width and
        // wraps its height.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Passing null removes the close handler.
     */
    fun setOnCloseClickListener(onClickListener: ((View) -> Unit)?) {
        ivClose.setOnClickListener(onClickListener)
    }

    data class TileBannerState(
        val headlineCopy: String,
        val imageUrl: String?,
        val linkCopy: String?,
        val eyebrow: String?
    ) {
        // Printed under the short name State
        override fun toString(): String =
            "State(headlineCopy=$headlineCopy, imageUrl=$imageUrl, linkCopy=$linkCopy, eyebrow=$eyebrow)"
    }
}
