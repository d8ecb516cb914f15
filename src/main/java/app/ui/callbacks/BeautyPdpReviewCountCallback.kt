/*
 * Reveals the review-count footer on the beauty product page and fills it with text made from the
 * review-count detail string plus a Replacement of its reviewCount key by a formatted count.
 */
package app.ui.callbacks

import android.view.View
import androidx.collection.e_2
import app.context.Replacement
import app.ui.binding.ProfileScreenBinding
import sd.AppUtils
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import kotlin.jvm.internal.Lambda

internal class BeautyPdpReviewCountCallback(
    private val binding: ProfileScreenBinding,
    private val fragment: BeautyPdpFragment
) : Lambda<Unit>(1), Function1<Unit, Unit> {
    override fun invoke(it: Unit) {
        // Both footer views are made visible before the text is set, and this callback never hides
        // them again.
        binding.footerText2.visibility = View.VISIBLE
        binding.footerButton.visibility = View.VISIBLE
        val spannableText = e_2.m(fragment.getString(R.string.review_count_detail),
            Replacement(fragment.getString(R.string.key_reviewCount), AppUtils.formatCount(0, false)))
        binding.footerText2.text = spannableText
    }
}
