/*
 * Shows the in-store availability row on the beauty product page by making the placeholder and
 * divider visible and setting the item text to the availability string with a bold span in the
 * black colour. Nothing changes while the fragment has no context.
 */
package app.ui.callbacks

import android.text.SpannableStringBuilder
import android.view.View
import app.ui.binding.ProfileScreenBinding
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import support.applyBoldSpan

class BeautyPdpInStoreAvailabilityBinder(
  private val binding: ProfileScreenBinding,
  private val fragment: BeautyPdpFragment,
) : (Unit) -> Unit {
  override fun invoke(it: Unit): Unit {
    fragment.getContext()?.let { context ->
      binding.placeholderThree.visibility = View.VISIBLE
      binding.innerBinding.dividerView.visibility = View.VISIBLE
      val text: String =
          fragment.getString(R.string.pdp_instore_check_availability_text)
      // The context is needed here to resolve the colour resource for the span.
      val spannedText: SpannableStringBuilder = applyBoldSpan(R.color.SDM_Black, context, text)
      binding.innerBinding.itemText.text = spannedText
    }

  }
}
