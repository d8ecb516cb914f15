/*
 * Applies the given View visibility constant directly to the expandableCardFour view.
 */
package app.ui.callbacks

import app.ui.binding.ProfileScreenBinding

class ReviewVisibilitySetter(private val binding: ProfileScreenBinding) : (Int) -> Unit by {
    binding.expandableCardFour.visibility = it
}
