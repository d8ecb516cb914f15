/*
 * Writes each received string, null included, into the binding's status text view.
 */
package pharmacy.ui.callbacks

import app.ui.binding.StatusBinding

class StatusTextBinder(val binding: StatusBinding) : Function1<String?, Unit> {
    override fun invoke(value: String?) {
        binding.statusContainer.statusText.text = value
    }
}
