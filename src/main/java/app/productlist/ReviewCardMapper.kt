/*
 * Turns a review result and the list of voted ids into review card state, deriving flags from
 * nullable review fields.
 */
package app.productlist

import app.beauty.GetReviewById
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMReviewCard

object ReviewCardMapper : (GetReviewById.Result, List<Any?>) -> SDMReviewCard.State {
    override fun invoke(reviewCardData: GetReviewById.Result, votedUgcIds: List<Any?>): SDMReviewCard.State {
        // The feedback view is shown when the review's ugcId appears in the voted list.
        val hasVoted = (votedUgcIds as Iterable<Any?>).contains(reviewCardData.ugcId)
        // Images are always null and the full comment is always shown, whatever the input.
        return SDMReviewCard.State(
            rating = reviewCardData.metrics?.rating?.toFloat(),
            images = null,
            reviewPostedDate = reviewCardData.details?.createdDate,
            isVerifiedPurchase = reviewCardData.badges?.isVerifiedReviewer?.equals(true) == true,
            isRecommended = (reviewCardData.details?.bottomLine == "Yes"),
            headline = reviewCardData.details?.headline,
            comments = reviewCardData.details?.comments,
            nickName = reviewCardData.details?.nickname,
            location = reviewCardData.details?.location,
            helpfulVotes = reviewCardData.metrics?.helpfulVotes,
            notHelpfulVotes = reviewCardData.metrics?.notHelpfulVotes,
            showFeedBackView = hasVoted,
            showFullComment = true
        )
    }
}
