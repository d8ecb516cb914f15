package app.ui.callbacks

import app.context.Replacement
import app.context.replaceVariables
import app.ui.binding.GiftOptionsBinding
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.GiftOptionsFragment
import com.allelin.shoppersdrugmart.R

internal class GiftWrapPriceTextHandler(
    private val binding: GiftOptionsBinding,
    private val fragment: GiftOptionsFragment
) : (String) -> Unit {
    final override fun invoke(alertDialogs: String) {
        val `binding`: GiftOptionsBinding = this.binding
        val `fragment`: GiftOptionsFragment = this.fragment
        // The key_cost string is the token looked up in the title; it is swapped for the incoming
        // price text, inserted exactly as given.
        `binding`.giftWrapTitle.setText(
            `fragment`.getString(R.string.checkout_delivery_mode_gift_wrap_title)
            .replaceVariables(
                Replacement(
                    token = `fragment`.getString(R.string.key_cost),
                    replacement = alertDialogs
                )
            )
        )
    }
}
