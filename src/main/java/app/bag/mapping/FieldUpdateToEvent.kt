package app.bag.mapping

import app.ui.state.InputFieldState

/**
 * An errored field is drawn as errored, else as at rest.
 */
internal object FieldUpdateToEvent : (Boolean) -> InputFieldState {
    override fun invoke(p1: Boolean): InputFieldState =
        if (p1) InputFieldState.InputErrored else InputFieldState.InputStandby
}
