/*
 * Ignores the PcoStep it gets and emits Unit on the view model's registrationData.forwardClick.
 */
package app.functions

import app.deeplink.PcoStep

internal class ForwardEvent(private val viewModel: RegistrationViewModel) : (PcoStep) -> Unit by {
    viewModel.registrationData.forwardClick.emit(Unit)
}
