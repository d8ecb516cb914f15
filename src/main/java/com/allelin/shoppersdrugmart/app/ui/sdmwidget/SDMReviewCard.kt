/*
 * Renders one product review as a card: the init block inflates the card layout into this
 * FrameLayout, keeps its binding and attaches a horizontal image list to a per-card adapter, then
 * bind copies a State into the views. Each nullable State field decides what is shown: a null
 * value hides its views, otherwise text and content descriptions are set from it. The timeAgo
 * getter is injected through Koin and is used only in bind, to format the posted date. The
 * listener setters attach callbacks to the vote icons, the report button and the image adapter,
 * and they can be called before or after bind because they touch only objects created during
 * construction.
 */
package com.allelin.shoppersdrugmart.app.ui.sdmwidget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.collection.e_2
import androidx.recyclerview.widget.LinearLayoutManager
import com.allelin.shoppersdrugmart.R
import app.beauty.ReviewImage
import app.context.Replacement
import app.interop.getStringRes
import com.allelin.shoppersdrugmart.databinding.ReviewCardBinding
import app.ui.menu.ReviewImageAdapter
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import support.StringGetter

/**
 * JvmOverloads generates the one-, two- and three-argument constructors Android uses when creating
 * the view from XML or code; defStyleAttr falls back to DEFAULT_STYLE_FLAGS.
 */
class SDMReviewCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE_FLAGS,
) : FrameLayout(context, attrs, defStyleAttr), KoinComponent {

    /**
     * Assigned once in init; every other member reads it, so nothing may use binding before init
     * finishes.
     */
    private val binding: ReviewCardBinding
    /**
     * Resolved lazily by Koin on first access, which happens in bind and only when
     * reviewPostedDate is non-null.
     */
    private val timeAgo: StringGetter by inject()
    /**
     * Created by the property initializer, which runs before the init block below, so init can
     * attach it to the recycler view and setOnImageClickListener can reach it at any time.
     */
    private val adapter = ReviewImageAdapter()

    /**
     * Input for bind; nullable fields mean the value is absent and hide the matching views, while
     * the two non-null Booleans always pick a branch.
     */
    data class State(
        val rating: Float?,
        val images: List<ReviewImage>?,
        val reviewPostedDate: Long?,
        val isVerifiedPurchase: Boolean,
        val isRecommended: Boolean?,
        val headline: String?,
        val comments: String?,
        val nickName: String?,
        val location: String?,
        val helpfulVotes: Int?,
        val notHelpfulVotes: Int?,
        val showFeedBackView: Boolean?,
        val showFullComment: Boolean,
    )

    init {
        // Inflated with attachToRoot false and then added with addView, so the returned view is
        // the layout root itself and can be handed to ReviewCardBinding.bind.
        val flags = LayoutInflater.from(context).inflate(R.layout.view_review_card, this, false)
        addView(flags)
        binding = ReviewCardBinding.bind(flags)
        // Inside this with block, adapter would refer to the recycler view's own property, so the
        // card's adapter is taken through this@SDMReviewCard; the list scrolls sideways and is not
        // reversed.
        with(binding.reviewImagesRecyclerview) {
            adapter = this@SDMReviewCard.adapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    /**
     * Most sections set visibility in both branches, so calling bind again with a different State
     * updates a card that was already shown.
     */
    fun bind(data: State) {
        with(binding) {
            // OR-ing in the underline flag keeps the other paint flags, and repeating it on every
            // bind leaves the flags unchanged.
            reportBtn.paintFlags = reportBtn.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            val reviewVoteGroup = reviewVoteGroup
            val thanksForFeedbackTv = thanksForFeedbackTv
            val showFeedBackView = data.showFeedBackView
            // null and false give the same result, showing the vote controls and hiding the
            // thank-you text; only true swaps them.
            if (showFeedBackView != null) {
                if (showFeedBackView) {
                    thanksForFeedbackTv.visibility = View.VISIBLE
                    reviewVoteGroup.visibility = View.GONE
                } else {
                    thanksForFeedbackTv.visibility = View.GONE
                    reviewVoteGroup.visibility = View.VISIBLE
                }
            } else {
                thanksForFeedbackTv.visibility = View.GONE
                reviewVoteGroup.visibility = View.VISIBLE
            }

            val reviewImagesRecyclerviewGroup = reviewImagesRecyclerview
            val reviewImages = data.images
            // An empty list is treated like null, so the list is hidden instead of shown with no
            // items, and the adapter keeps whatever list it had before.
            val takeIf = reviewImages?.takeIf { it.isNotEmpty() }
            if (takeIf != null) {
                reviewImagesRecyclerviewGroup.visibility = View.VISIBLE
                adapter.submitList(takeIf)
            } else {
                reviewImagesRecyclerviewGroup.visibility = View.GONE
            }

            val reviewRatingBar = reviewRatingBar
            val rating = data.rating
            if (rating != null) {
                val x = context.getString(R.string.review_card_rating_accessibility)
                // For a rating of 4.5 the replacement value is the text 4.5, paired with the
                // key_rating string, and the result becomes the bar's content description.
                val contentDescription = e_2.m(x, Replacement(context.getString(R.string.key_rating), rating.toString()))
                reviewRatingBar.contentDescription = contentDescription
                reviewRatingBar.visibility = View.VISIBLE
                reviewRatingBar.rating = rating
            } else {
                reviewRatingBar.visibility = View.GONE
            }

            val reviewPostedTime = reviewPostedTime
            val reviewPostedDate = data.reviewPostedDate
            if (reviewPostedDate != null) {
                // The formatted value is used for both the visible text and the content
                // description.
                val value = timeAgo(reviewPostedDate)
                reviewPostedTime.contentDescription = value
                reviewPostedTime.visibility = View.VISIBLE
                reviewPostedTime.text = value
            } else {
                reviewPostedTime.visibility = View.GONE
            }

            val verifiedPurchaseTv = verifiedPurchaseTv
            val dividerView = dividerView
            val isVerifiedPurchase = data.isVerifiedPurchase
            // isVerifiedPurchase is non-null, so comparing with true is the value itself;
            // dividerView appears and disappears together with the badge.
            if (isVerifiedPurchase == true) {
                verifiedPurchaseTv.visibility = View.VISIBLE
                dividerView.visibility = View.VISIBLE
            } else {
                verifiedPurchaseTv.visibility = View.GONE
                dividerView.visibility = View.GONE
            }

            val isRecommended = data.isRecommended
            val recommendedTv = recommendedTv
            val iv = recommendedIv
            // Icon and text are shown together whenever there is an answer, and the value only
            // picks the drawable and the badge string.
            if (isRecommended != null) {
                iv.visibility = View.VISIBLE
                recommendedTv.visibility = View.VISIBLE
                if (isRecommended) {
                    iv.setImageResource(R.drawable.ic_checkmark_success)
                    val context1 = context
                    val contentDescription1 = context1.getString(R.string.review_card_recommended_badge_text)
                    recommendedTv.contentDescription = contentDescription1
                    recommendedTv.text = contentDescription1
                } else {
                    iv.setImageResource(R.drawable.ic_not_recommended)
                    val context2 = context
                    val obj = context2.getString(R.string.review_card_not_recommended_badge_text)
                    recommendedTv.text = obj
                }
            } else {
                iv.visibility = View.GONE
                recommendedTv.visibility = View.GONE
            }

            val headline = data.headline
            val reviewHeadline = reviewHeadline
            if (headline != null) {
                reviewHeadline.contentDescription = headline
                reviewHeadline.visibility = View.VISIBLE
                reviewHeadline.text = headline
            } else {
                reviewHeadline.visibility = View.GONE
            }

            val showFullComment = data.showFullComment
            val reviewComment = reviewComment
            val reviewCommentFull = reviewCommentFull
            val comments = data.comments
            // reviewCommentFull holds the whole text and reviewComment the collapsible version; at
            // most one of them is visible, and both are hidden when comments is null.
            if (showFullComment) {
                if (comments != null) {
                    reviewCommentFull.visibility = View.VISIBLE
                    reviewComment.visibility = View.GONE
                    reviewCommentFull.text = comments
                    reviewCommentFull.contentDescription = comments
                } else {
                    reviewCommentFull.visibility = View.GONE
                    reviewComment.visibility = View.GONE
                }
            } else if (comments != null) {
                reviewComment.visibility = View.VISIBLE
                reviewCommentFull.visibility = View.GONE
                // The text goes into the inner collapsibleContent view of the collapsible comment,
                // not into reviewComment itself.
                with(reviewComment.binding.collapsibleContent) {
                    contentDescription = comments
                    text = comments
                    // collapse state depends on the laid-out line count
                    post { reviewComment.updateCollapseState() }
                }
            } else {
                reviewComment.visibility = View.GONE
                reviewCommentFull.visibility = View.GONE
            }

            val reviewer = reviewerName
            val nickName = data.nickName
            if (nickName != null) {
                reviewer.contentDescription = nickName
                reviewer.text = nickName
                reviewer.visibility = View.VISIBLE
                // dividerView2 is shown together with the name here, but the location step below
                // hides it again when location is null.
                dividerView2.visibility = View.VISIBLE
            } else {
                reviewer.visibility = View.GONE
                dividerView2.visibility = View.GONE
            }

            // Same view as dividerView2 above; the location step changes its visibility only in
            // the null branch.
            val reviewDivider = dividerView2
            val reviewLocation = reviewLocation
            val location = data.location
            if (location != null) {
                reviewLocation.contentDescription = location
                reviewLocation.visibility = View.VISIBLE
                reviewLocation.text = location
            } else {
                reviewDivider.visibility = View.GONE
                reviewLocation.visibility = View.GONE
            }

            val reviewUpvote = reviewUpvote
            val helpfulVotes = data.helpfulVotes
            // Vote counts never hide their views; a null count shows the text 0.
            if (helpfulVotes != null) {
                val x = getStringRes(R.string.review_card_helpfulVotes_accessibility, this@SDMReviewCard)
                // For 12 helpful votes the text shows 12 and the content description is built from
                // the accessibility string, with 12 paired with the key_helpfulVoteNum string.
                val contentDescription2 = e_2.m(x, Replacement(context.getString(R.string.key_helpfulVoteNum), helpfulVotes.toString()))
                reviewUpvote.contentDescription = contentDescription2
                reviewUpvote.text = helpfulVotes.toString()
            } else {
                reviewUpvote.text = "0"
            }

            val reviewDownVote = reviewDownVote
            val notHelpfulVotes = data.notHelpfulVotes
            if (notHelpfulVotes != null) {
                val x = getStringRes(R.string.review_card_untHelpfulVotes_accessibility, this@SDMReviewCard)
                // Same pattern as the helpful count, with key_unHelpfulVoteNum as the key paired
                // with the count text.
                val contentDescription3 = e_2.m(x, Replacement(context.getString(R.string.key_unHelpfulVoteNum), notHelpfulVotes.toString()))
                reviewDownVote.contentDescription = contentDescription3
                reviewDownVote.text = notHelpfulVotes.toString()
            } else {
                reviewDownVote.text = "0"
            }
        }

    }

    fun setOnUpVoteClickListener(callBack: (view: View, uniqueId: String) -> Unit) {
        // A click on the up-vote icon calls back with the clicked view and an empty string as
        // uniqueId; calling this setter again replaces the previous listener.
        binding.reviewUpvoteIv.setOnClickListener { callBack.invoke(it, "") }
    }

    fun setOnDownVoteClickListener(callBack: (view: View, uniqueId: String) -> Unit) {
        // A click on the down-vote icon calls back with the clicked view and an empty string as
        // uniqueId.
        binding.reviewDownVoteIv.setOnClickListener { callBack.invoke(it, "") }
    }

    fun setOnImageClickListener(callBack: (uniqueId: String) -> Unit) {
        // Stored on the adapter, so the adapter decides when the callback runs and which id it
        // receives.
        adapter.clickListener = callBack
    }

    fun setOnReportClickListener(callBack: (view: View) -> Unit) {
        // Only the report button gets this listener, and the callback receives the clicked view.
        binding.reportBtn.setOnClickListener { callBack.invoke(it) }
    }

    companion object {
        /**
         * Used as defStyleAttr when the caller gives none; 0 means no default style attribute is
         * looked up.
         */
        public final const val DEFAULT_STYLE_FLAGS :Int = 0
    }
}
