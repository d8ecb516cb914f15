/*
 * Copies the given checked state onto the loading-state binding's switch.
 */
package app.ui.callbacks

import app.ui.binding.LoadingStateBinding

class RxSwitchCheckedObserver(
    private val switchView: LoadingStateBinding
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        switchView.rxSwitch.isChecked = isChecked
    }
}
