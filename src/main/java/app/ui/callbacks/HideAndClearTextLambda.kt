/*
 * Hides the non-clickable text view and empties its text, so it shows nothing if it is made
 * visible again.
 */
package app.ui.callbacks

import android.view.View
import app.ui.binding.ProfileScreenBinding

class HideAndClearTextLambda(
    val binding: ProfileScreenBinding
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        binding.sdmNonclickableText.visibility = View.GONE
        binding.sdmNonclickableText.text = ""
    }
}
