/*
 * Keeps the cart count badge and its accessibility description in step each time a new count
 * arrives.
 */
package app.ui.callbacks

import androidx.collection.e_2
import app.context.Replacement
import app.ui.binding.ProfileScreenBinding
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import kotlin.jvm.internal.Lambda

/**
 * Updates the cart count text and the toast's accessibility description.
 */
internal class CartCountAccessibilityLambda(
    private val binding: ProfileScreenBinding,
    private val fragment: BeautyPdpFragment
) : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(p1: Int) {
        binding.searchBinding.countText.text = p1.toString()
        // The description comes from e_2.m, given the checkout toast template and one Replacement
        // that pairs the key_count string with the count. For a count of 3, both the badge text
        // and the Replacement value are "3".
        binding.searchBinding.toastLayout.contentDescription = e_2.m(
            fragment.getString(R.string.accessibility_checkout_toast_description),
            Replacement(fragment.getString(R.string.key_count), p1.toString())
        )
    }
}
