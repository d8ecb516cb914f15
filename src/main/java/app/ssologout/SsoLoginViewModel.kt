/*
 * Passes the SSO sign-in result and a completion flag from the view to its observers. Each output
 * is the input field's own observable, so whatever is written to the two fields reaches Outputs
 * unchanged. Both wrappers are created lazily on first access.
 */
package app.ssologout

import androidx.lifecycle.ViewModel
import auth.SsoAuthResult
import app.di5.EventSource
import app.di5.MutableInputField
import io.reactivex.Observable

class SsoLoginViewModel: ViewModel() {

    /**
     * These lazy blocks use fields that are declared further down. They must not be read before
     * construction finishes, because those fields are set only after these declarations.
     */
    val inputsLazy = lazy {
        Inputs(
            sendAuthenticationResult = sendAuthenticationResult,
            signInComplete = signInComplete
        )
    }
    val inputs: Inputs
        get() = inputsLazy.value

    val outputsLazy = lazy {
        Outputs(
            getSSOAuthenticationResult = sendAuthenticationResult.observable,
            isSSOSignInComplete = signInComplete.observable
        )
    }
    val outputs: Outputs
        get() = outputsLazy.value

    // Inputs
    val sendAuthenticationResult = MutableInputField<SsoAuthResult>(null)
    val signInComplete = MutableInputField<Boolean>(null)

    class Inputs(
        sendAuthenticationResult: MutableInputField<SsoAuthResult>,
        signInComplete: MutableInputField<Boolean>
    ) {
        val sendAuthenticationResult: EventSource<SsoAuthResult> = sendAuthenticationResult
        val signInComplete: EventSource<Boolean> = signInComplete
    }

    class Outputs(
        val getSSOAuthenticationResult: Observable<SsoAuthResult>,
        val isSSOSignInComplete: Observable<Boolean>
    )

}
