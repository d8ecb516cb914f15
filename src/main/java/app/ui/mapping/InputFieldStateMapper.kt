package app.ui.mapping

import app.ui.state.InputFieldState

/**
 * A text field's look from its events: a state that a result sets is drawn as it is; any other
 * event (a focus change) puts the field at rest.
 */
object InputFieldStateMapper : (Any) -> InputFieldState {
    override fun invoke(p1: Any): InputFieldState = p1 as? InputFieldState ?: InputFieldState.InputStandby
}
