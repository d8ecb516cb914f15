/*
 * Binds one customer review to an SDMReviewCard widget. The four click listeners are attached once
 * in init and each receives this holder, so a tap reads whichever ReviewsItem bind stored last.
 * bind flattens the nested rating, media, details, badges and metrics of the review into a single
 * SDMReviewCard.State. Missing nested parts become null fields.
 */
package app.shop.adapters

import app.beauty.toReviewImage
import app.productlist.model.ReviewListItem
import app.productlist.model.ReviewListItem.ReviewsItem
import app.ui.adapters.FacetClickLambda
import app.ui.adapters.PageSelectedLambda
import app.ui.adapters.ReviewImageIdLambda
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMReviewCard

/**
 * Review details view holder
 */
class ReviewCardViewHolder(
    val card: SDMReviewCard,
    onVote: FacetClickLambda,
    onReport: PageSelectedLambda,
    onImageClick: ReviewImageIdLambda
) : BaseReviewsHolder(card) {

    /**
     * Set only when bind receives a ReviewsItem. It is null before that, and
     * ReviewImageClickListener then drops image taps.
     */
    var item: ReviewsItem? = null

    /** The bound review, as the card's click listeners read it. */
    val reviewsItem: ReviewsItem? get() = item

    init {
        // Up and down votes share the same callback
        card.setOnUpVoteClickListener(ReviewVoteListener(this, onVote))
        card.setOnDownVoteClickListener(ReviewVoteAltListener(this, onVote))
        card.setOnReportClickListener(IndexClickListener(this, onReport))
        card.setOnImageClickListener(ReviewImageClickListener(this, onImageClick))
    }

    override fun bind(item: ReviewListItem) {
        val reviewsItem = item as? ReviewsItem ?: return
        this.item = reviewsItem
        val reviewCard = reviewsItem.sdmReviewCard

        // The rating becomes a Float only when both metrics and rating are present; otherwise it
        // stays null.
        val rating = reviewCard.metrics?.rating?.toFloat()
        // Only media whose type equals "image" is kept, each converted with toReviewImage(false).
        // A null media list gives null images, while a list with no images gives an empty list.
        val images = reviewCard.media?.filter {
            it.type == "image"
        }?.map {
            it.toReviewImage(false)
        }
        // The created date is passed on unchanged as the posted date; it is not formatted here.
        val userStatement = reviewCard.details?.createdDate
        // Comparing with true turns a missing badges object or a null flag into false.
        val isVerifiedPurchase = reviewCard.badges?.isVerifiedReviewer == true
        // A review counts as recommended only when bottomLine is exactly "Yes". Values such as
        // "yes", any other text, or null all give false.
        val isRecommended = reviewCard.details?.bottomLine == "Yes"
        val reviewTitle = reviewCard.details?.headline
        val reviewText = reviewCard.details?.comments
        val reviewName = reviewCard.details?.nickname
        val location = reviewCard.details?.location
        val helpfulVotes = reviewCard.metrics?.helpfulVotes
        val unhelpfulVotes = reviewCard.metrics?.notHelpfulVotes
        // The card starts with its comment collapsed.
        card.bind(
            SDMReviewCard.State(
                rating = rating,
                images = images,
                reviewPostedDate = userStatement,
                isVerifiedPurchase = isVerifiedPurchase,
                isRecommended = isRecommended,
                headline = reviewTitle,
                comments = reviewText,
                nickName = reviewName,
                location = location,
                helpfulVotes = helpfulVotes,
                notHelpfulVotes = unhelpfulVotes,
                showFeedBackView = reviewsItem.showFeedBackView,
                showFullComment = false
            )
        )
    }
}
