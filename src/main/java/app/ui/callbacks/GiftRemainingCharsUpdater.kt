/*
 * Callback that takes a remaining-characters string and shows it in the gift options
 * remaining-text view.
 */
package app.ui.callbacks

import androidx.collection.e_2
import app.context.Replacement
import com.allelin.shoppersdrugmart.databinding.FragmentGiftOptionsBinding
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.GiftOptionsFragment

internal class GiftRemainingCharsUpdater(private val binding: FragmentGiftOptionsBinding, private val fragment: GiftOptionsFragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        // The template string and a Replacement pairing the key string with the given value are
        // passed to e_2.m, and its result becomes the view's text.
        binding.remainingText.text = e_2.m(
            fragment.getString(R.string.checkout_delivery_mode_gift_remaining_characters),
            Replacement(fragment.getString(R.string.key_remaining), p1)
        )
    }
}
