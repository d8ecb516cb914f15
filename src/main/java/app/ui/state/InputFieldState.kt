package app.ui.state

/** How a text field is drawn: its border, background and whether its error text shows. */
sealed class InputFieldState {
    object InputStandby : InputFieldState()
    object InputFocus : InputFieldState()
    object InputErrored : InputFieldState()
    object InputErrorListFocus : InputFieldState()
}
