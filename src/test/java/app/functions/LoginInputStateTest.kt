package app.functions

import app.account.validation.InvalidMessage
import app.account.validation.Valid
import app.ui.state.InputFieldState
import org.junit.Assert.assertEquals
import org.junit.Test

/** The text field's look follows its focus and its latest validation result. */
class LoginInputStateTest {

    @Test
    fun fieldLookFollowsFocusAndValidation() {
        val state = LoginInputState()
        val looks = state.submitEnabledState.test()

        state.linkedSubject.onNext(true)
        state.validationSubject.onNext(InvalidMessage("Enter a postal code", true))
        state.linkedSubject.onNext(false)
        state.validationSubject.onNext(Valid)

        looks.assertValues(
            InputFieldState.InputStandby,
            InputFieldState.InputFocus,
            InputFieldState.InputErrored,
            InputFieldState.InputStandby
        )
    }

    @Test
    fun clearIconAndPaddingFollowFocusAndText() {
        val state = LoginInputState()
        val clearIcon = state.canSubmitState.test()
        val padding = state.paddingState.test()

        state.linkedSubject.onNext(true)
        state.passwordSubject.onNext("M5V")

        assertEquals(listOf(false, true), clearIcon.values())
        assertEquals(32, padding.values().last())
    }
}
