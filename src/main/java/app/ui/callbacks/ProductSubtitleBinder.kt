/*
 * Shows the price text view and fills it with the given string on each call.
 */
package app.ui.callbacks

import android.view.View
import app.ui.binding.ProfileScreenBinding

internal class ProductSubtitleBinder(private val binding: ProfileScreenBinding) :
    Function1<String, Unit> {
    override fun invoke(it: String) {
        binding.priceText.visibility = View.VISIBLE
        binding.priceText.text = it
    }
}
