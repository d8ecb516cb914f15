/*
 * Sets the gift-options switch's checked state to each incoming boolean.
 */
package app.ui.callbacks

import app.ui.binding.GiftOptionsBinding

internal class SwitchCheckedBinder(private val binding: GiftOptionsBinding) :
    Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        binding.giftSwitch.isChecked = it
    }
}
