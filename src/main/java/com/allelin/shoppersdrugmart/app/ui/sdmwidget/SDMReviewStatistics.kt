/*
 * Shows a product's review statistics: a review-count line, five per-star counts with matching
 * progress bars, and a rounded average rating, all filled from one State by bindStatistics.
 * applyFilter highlights at most one star bar with a track background by matching the filter name
 * against localized strings, and the per-star setters attach click callbacks to the bars. The
 * public methods all work through binding, which is set during construction after
 * view_review_statistics is inflated.
 */
package com.allelin.shoppersdrugmart.app.ui.sdmwidget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.collection.e_2
import com.allelin.shoppersdrugmart.R
import app.productlist.model.ListControlType
import androidx.appcompat.content.res.AppCompatResources
import app.utils.formatCount
import app.context.Replacement
import app.ui.binding.ViewReviewStatisticsBinding
import kotlin.math.round

class SDMReviewStatistics : FrameLayout {

    /**
     * Set once in the three-argument constructor, which the two-argument one delegates to, so it
     * is ready before any public method runs.
     */
    val binding: ViewReviewStatisticsBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The two-argument form the layout inflater calls; it passes defStyle 0 so inflation and
     * binding happen in one place.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // inflate view
        val view = LayoutInflater.from(context).inflate(R.layout.view_review_statistics, this, false)
        addView(view)

        val viewBinding = ViewReviewStatisticsBinding.bind(view)
        binding = viewBinding // holds the inflated layout's view binding
    }

    data class State(
        val reviewCount: Int,
        val averageRating: Double,
        val fiveStarCount: Int,
        val fourStarCount: Int,
        val threeStarCount: Int,
        val twoStarCount: Int,
        val oneStarCount: Int
    )

    /**
     * Each call overwrites every text and bar, so calling it again fully rebinds. The summary line
     * is built by passing the review_count_detail string and a Replacement of key_reviewCount with
     * the formatted total to e_2.m.
     */
    fun bindStatistics(state: State) {
        val reviewCountDetailText = context.getString(R.string.review_count_detail)
        val reviewsCountKey = context.getString(R.string.key_reviewCount)
        val formattedCount = formatCount(state.reviewCount, false)
        val reviewCountTextVal = e_2.m(
            reviewCountDetailText,
            Replacement(reviewsCountKey, formattedCount)
        )
        binding.reviewCountTextView.text = reviewCountTextVal

        //Bind review count
        binding.fiveStarCount.text = formatCount(state.fiveStarCount, false)
        binding.fourStarCount.text = formatCount(state.fourStarCount, false)
        binding.threeStarCount.text = formatCount(state.threeStarCount, false)
        binding.twoStarCount.text = formatCount(state.twoStarCount, false)
        binding.oneStarCount.text = formatCount(state.oneStarCount, false)

        //Bind star progress
        binding.fiveStarsBar.max = state.reviewCount
        binding.fiveStarsBar.progress = state.fiveStarCount

        binding.fourStarsBar.max = state.reviewCount
        binding.fourStarsBar.progress = state.fourStarCount

        binding.threeStarsBar.max = state.reviewCount
        binding.threeStarsBar.progress = state.threeStarCount

        binding.twoStarsBar.max = state.reviewCount
        binding.twoStarsBar.progress = state.twoStarCount

        binding.oneStarBar.max = state.reviewCount
        binding.oneStarBar.progress = state.oneStarCount

        //Bind review average text
        val averageRating = round(state.averageRating * 10) / 10.0
        binding.averageTextView.text = "$averageRating"
    }

    /**
     * A FILTER entry whose name equals one of the five star-rating filter strings highlights that
     * bar and clears the other four; a FILTER entry with any other name leaves backgrounds
     * unchanged, and any other control type clears all five. Names are compared to the current
     * localized strings.
     */
    fun applyFilter(filter: Pair<String, ListControlType>) {
        val name = filter.first
        when (filter.second) {
            ListControlType.FILTER -> when (name) {
                context.getString(R.string.refine_reviews_five_star_rating_filter) -> {
                    binding.fiveStarsBar.background = getDrawable()
                    binding.fourStarsBar.background = null
                    binding.threeStarsBar.background = null
                    binding.twoStarsBar.background = null
                    binding.oneStarBar.background = null
                }
                context.getString(R.string.refine_reviews_four_star_rating_filter) -> {
                    binding.fourStarsBar.background = getDrawable()
                    binding.fiveStarsBar.background = null
                    binding.threeStarsBar.background = null
                    binding.twoStarsBar.background = null
                    binding.oneStarBar.background = null
                }
                context.getString(R.string.refine_reviews_three_star_rating_filter) -> {
                    binding.threeStarsBar.background = getDrawable()
                    binding.fiveStarsBar.background = null
                    binding.fourStarsBar.background = null
                    binding.twoStarsBar.background = null
                    binding.oneStarBar.background = null
                }
                context.getString(R.string.refine_reviews_two_star_rating_filter) -> {
                    binding.twoStarsBar.background = getDrawable()
                    binding.fiveStarsBar.background = null
                    binding.fourStarsBar.background = null
                    binding.threeStarsBar.background = null
                    binding.oneStarBar.background = null
                }
                context.getString(R.string.refine_reviews_one_star_rating_filter) -> {
                    binding.oneStarBar.background = getDrawable()
                    binding.fiveStarsBar.background = null
                    binding.fourStarsBar.background = null
                    binding.threeStarsBar.background = null
                    binding.twoStarsBar.background = null
                }
            }
            else -> {
                binding.fiveStarsBar.background = null
                binding.fourStarsBar.background = null
                binding.threeStarsBar.background = null
                binding.twoStarsBar.background = null
                binding.oneStarBar.background = null
            }
        }
    }

    private fun getDrawable() : Drawable? {
        return AppCompatResources.getDrawable(context, R.drawable.review_statistics_track_bg)
    }

    /**
     * Each star setter replaces any earlier listener on its bar, and the callback always gets
     * true.
     */
    fun setOnFiveStarClickListener(callBack: (Boolean) -> Unit) {
        binding.fiveStarsBar.setOnClickListener {
                callBack.invoke(true)
        }
    }

    fun setOnFourStarClickListener(callBack: (Boolean) -> Unit) {
        binding.fourStarsBar.setOnClickListener {
            callBack.invoke(true)
        }
    }

    fun setOnThreeStarClickListener(callBack: (Boolean) -> Unit) {
        binding.threeStarsBar.setOnClickListener {
            callBack.invoke(true)
        }
    }

    fun setOnTwoStarClickListener(callBack: (Boolean) -> Unit) {
        binding.twoStarsBar.setOnClickListener {
            callBack.invoke(true)
        }
    }

    fun setOnOneStarClickListener(callBack: (Boolean) -> Unit) {
        binding.oneStarBar.setOnClickListener {
            callBack.invoke(true)
        }
    }
}
