package app.shop.adapters

import android.view.View
import app.productlist.model.ReviewListItem

/** The review card's holder under the name that its click listeners use. */
typealias ReviewsCardViewHolder = ReviewCardViewHolder

/** A vote on a review: its id and the vote's type. */
typealias ReviewVoteClickHandler = (Pair<Int, String>) -> Unit

/** The card's vote buttons' callback: the tapped view and the vote's id. */
typealias ReviewVoteClickLambda = (View, String) -> Unit

/** A report of a review: its id. */
typealias IndexClickHandler = (Int) -> Unit

/** The card's report button's callback. */
typealias IndexClickLambda = (View) -> Unit

/** A review row's id: its review's id. */
val ReviewListItem.ReviewsItem.itemId: Int get() = sdmReviewCard.reviewId
