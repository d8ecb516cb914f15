package app.shop.adapters

import android.view.View
import com.allelin.shoppersdrugmart.app.ui.view.LoadingSpinner

/** "Show more reviews": the button gives way to the spinner while the next reviews load. */
class ShowMoreClickListener(private val holder: ShowMoreHolder, private val onShowMore: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.binding.pharmacyCardTitleTextView.visibility = View.GONE
        (holder.binding.chevronImageView as LoadingSpinner).visible = true
        onShowMore()
    }
}
