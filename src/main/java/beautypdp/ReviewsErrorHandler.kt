package beautypdp

import com.google.android.material.snackbar.Snackbar
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/** Reviews that fail to load say so; the rest of the page stays. */
class ReviewsErrorHandler(private val fragment: BeautyPdpFragment) {
    fun invoke(error: Throwable) {
        fragment.view?.post {
            fragment.view?.let { Snackbar.make(it, R.string.review_error_generic_message, Snackbar.LENGTH_SHORT).show() }
        }
    }
}
