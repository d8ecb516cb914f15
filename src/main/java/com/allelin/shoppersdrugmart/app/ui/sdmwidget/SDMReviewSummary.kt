/*
 * Inflates view_review_summary into itself and exposes its view binding, and declares a State
 * holding the recommend percentage, quality and value ratings, and one positive and one negative
 * review, each with rating, headline and content.
 */
package com.allelin.shoppersdrugmart.app.ui.sdmwidget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.allelin.shoppersdrugmart.R
import app.ui.binding.ViewReviewSummaryBinding

class SDMReviewSummary : FrameLayout {

    /**
     * Set once in the three-argument constructor, which the two-argument one delegates to, so it
     * is ready when construction ends.
     */
    val binding: ViewReviewSummaryBinding

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // inflate view
        val view = LayoutInflater.from(context).inflate(R.layout.view_review_summary, this, false)
        addView(view)

        val viewBinding = ViewReviewSummaryBinding.bind(view)
        binding = viewBinding // holds the inflated layout's view binding
    }

    /**
     * Data class which represents review summary ui state
     */
    data class State(
        val percentRecommend: Int,
        val qualityRating: Float,
        val valueRating: Float,
        val positiveReviewRating: Float,
        val positiveReviewHeadline: String,
        val positiveReviewContent: String,
        val negativeReviewRating: Float,
        val negativeReviewHeadline: String,
        val negativeReviewContent: String
    )

}
