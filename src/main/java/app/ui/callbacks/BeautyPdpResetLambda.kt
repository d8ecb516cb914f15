/*
 * Hides the fifth and sixth expandable cards on the bound screen each time a Unit event arrives.
 */
package app.ui.callbacks

import app.ui.binding.ProfileScreenBinding

class BeautyPdpResetLambda(private val binding: ProfileScreenBinding) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit): Unit = with(binding) {
        expandableCardFive.hide()
        expandableCardSix.hide()
    }
}
