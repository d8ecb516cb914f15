package app.shop.adapters

import android.view.View
import android.widget.TextView
import app.context.Replacement
import app.interop.getStringRes
import app.productlist.model.ReviewListItem
import app.productlist.model.ReviewListItem.BackToTopReviewsFooterItem
import app.ui.adapters.BackToTopClickLambda
import com.allelin.shoppersdrugmart.databinding.ViewBackToTopReviewsFooterBinding
import app.ui.helpers.formatItemText
import com.allelin.shoppersdrugmart.R

/**
 * @param view the view this viewholder is actually binding the data to
 * @param onClick a function that handles click action on the back to top button
 */
class BackToTopViewHolder(view: View, onClick: BackToTopClickLambda) :
    BaseReviewsHolder(view) {
    private val binding = ViewBackToTopReviewsFooterBinding.bind(view)

    /**
     * Set once here, since the footer action does not depend on the bound item.
     */
    init {
        binding.backToTopButton.setOnClickListener(onClick)
    }

    override fun bind(item: ReviewListItem) {
        // Any other item type is ignored and the view is left as it was.
        if (item is BackToTopReviewsFooterItem) {
            with(itemView) {
                (binding.titleTextView as TextView).text = formatItemText(
                    getStringRes(R.string.reviews_back_to_top_footer_title, this),
                    Replacement(
                        context.getString(R.string.key_totalResult),
                        item.totalReviewsSize.toString()
                    )
                )
            }
        }
    }
}
