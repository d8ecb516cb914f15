/*
 * Rewrites the gift-wrap title whenever a new price string arrives, using the binding and fragment
 * captured when the handler was built.
 */
package app.ui.callbacks

import app.context.Replacement
import androidx.collection.e_2
import com.allelin.shoppersdrugmart.databinding.FragmentGiftOptionsBinding
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.GiftOptionsFragment
import com.allelin.shoppersdrugmart.R

internal class GiftWrapPriceTextHandler(
    private val binding: FragmentGiftOptionsBinding,
    private val fragment: GiftOptionsFragment
) : (String) -> Unit {
    final override fun invoke(alertDialogs: String) {
        val `binding`: FragmentGiftOptionsBinding = this.binding
        val `fragment`: GiftOptionsFragment = this.fragment
        // The text set is the result of e_2.m, called with the gift-wrap title template and a
        // Replacement whose key is the key_cost string and whose replacement is the received
        // price.
        `binding`.giftWrapTitle.setText(
            e_2.m(`fragment`.getString(R.string.checkout_delivery_mode_gift_wrap_title),
                Replacement(
                    key = `fragment`.getString(R.string.key_cost),
                    replacement = alertDialogs
                )
            )
        )
    }
}
