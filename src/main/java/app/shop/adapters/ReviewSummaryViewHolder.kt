/*
 * Shows the summary line of a review list: bind fills a template with the first and last shown
 * review numbers and the total review count.
 */
package app.shop.adapters

import app.context.Replacement
import app.interop.getStringRes
import app.productlist.model.ReviewListItem
import app.productlist.model.ReviewListItem.TotalReviewsItem
import app.ui.binding.ViewHolderTitleBinding
import app.ui.helpers.formatItemText
import com.allelin.shoppersdrugmart.R
import java.text.NumberFormat
import java.util.Locale

class ReviewSummaryViewHolder(
    private val viewBinding: ViewHolderTitleBinding
) : BaseReviewsHolder(viewBinding.root) {

    override fun bind(item: ReviewListItem?) {
        // Other item types return early and keep the earlier text.
        if (item !is TotalReviewsItem) return

        // Only the total uses Canadian grouping, so 12345 becomes "12,345", while the from and to
        // numbers are written with plain toString.
        with(itemView) {
            viewBinding.titleText.text = formatItemText(
                getStringRes(R.string.reviews_search_result_title, this),
                Replacement(
                    context.getString(R.string.key_reviewFromNum),
                    item.fromReviewCount.toString()
                ),
                Replacement(
                    context.getString(R.string.key_reviewToNum),
                    item.displayReviewsSize.toString()
                ),
                Replacement(
                    context.getString(R.string.key_totalNumOfReviews),
                    NumberFormat.getNumberInstance(Locale.CANADA).format(item.totalReviewsSize)
                )
            )
        }
    }
}
