/*
 * Binds the specialist call block on the beauty product page from one Boolean. The flag goes to
 * setVisibleOrGone on the block's root. The text is set from e_2.m, given the template, a bold
 * Style and a phone number Replacement. A click emits callSpecialist.
 */
package app.ui.callbacks

import app.common.AppHelpers
import app.context.Replacement
import app.context.SpanAttributes
import app.context.Style
import app.interop.setVisibleOrGone
import app.ui.binding.ProfileScreenBinding
import app.ui2.UiHelper
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class DermCallSpecialistBinder(
    private val binding: ProfileScreenBinding,
    private val fragment: BeautyPdpFragment
) : (Boolean) -> Unit {

    override fun invoke(isDermCallSpecialist: Boolean) {
        binding.dermSkinCare.rootLayout.setVisibleOrGone(isDermCallSpecialist)
        binding.dermSkinCare.initialsText.text = androidx.collection.e_2.m(
            fragment.getString(R.string.pdp_derm_call_specialist_text_view),
            Style(
                attributes = SpanAttributes(bold = true),
                target = fragment.getString(R.string.key_link)
            ),
            Replacement(
                key = fragment.getString(R.string.key_phoneNumber),
                value = UiHelper.formatCanadianPhone(AppHelpers.phoneNumber(5))
            )
        )
        // Setting the listener on each call replaces the earlier one, so repeated calls do not
        // stack click handlers.
        binding.dermSkinCare.initialsText.setOnClickListener { fragment.getViewModel().getInputs().callSpecialist.emit(Unit) }
    }
}
