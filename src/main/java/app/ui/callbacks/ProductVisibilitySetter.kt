/*
 * Applies the given View visibility constant directly to the badge text view.
 */
package app.ui.callbacks

import app.ui.binding.ProfileScreenBinding

class ProductVisibilitySetter(private val binding: ProfileScreenBinding) : (Int) -> Unit by {
    binding.badgeText.visibility = it
}
