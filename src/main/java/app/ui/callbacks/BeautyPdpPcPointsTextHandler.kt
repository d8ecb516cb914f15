/*
 * Builds the PC points label on the product page from the accessibility points string, passing it
 * to e_2.m with a Replacement for the points key and a bold CustomTypefaceSpan Style for the bold
 * key, and sets the result on pcPointsText.
 */
package app.ui.callbacks

import androidx.collection.e_2
import app.ui.binding.ProfileScreenBinding
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import kotlin.jvm.internal.Lambda
import app.context.Replacement
import app.context.SpanAttributes
import app.context.Style

class BeautyPdpPcPointsTextHandler(
    @JvmField val binding: ProfileScreenBinding,
    @JvmField val fragment: BeautyPdpFragment,
) : Lambda<Unit>(1), (Int?) -> Unit {
    override fun invoke(points: Int?) {
        // With no context, the ?. chain yields null, so the label text becomes null; a null points
        // value becomes an empty replacement, e.g. null gives "" while 250 gives "250".
        binding.pcPointsText.text = fragment.context?.getString(R.string.accessibility_pdp_pc_points)?.let { string ->
            e_2.m(
                string,
                Replacement(fragment.getString(R.string.key_pco_points), points?.toString().orEmpty()),
                Style(
                    fragment.getString(R.string.key_bold),
                    SpanAttributes(customStyling = listOf(CustomTypefaceSpan.bold())),
                ),
            )
        }
    }
}
