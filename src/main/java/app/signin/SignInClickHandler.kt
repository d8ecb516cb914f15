/*
 * Handles a sign-in click. When the owner's analytics is non-null, it dispatches a
 * SignInClickEvent, and it navigates to PcidSignIn in either case.
 */
package app.signin

import app.tracking.TrackingActions
import com.allelin.shoppersdrugmart.app.ui.navigation.PcidSignIn
import analytics.SignInClickEvent

class SignInClickHandler(
    val owner: CredentialFragment
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        with(owner) {
            analytics?.let {
                analytics.dispatchAction(
                    TrackingActions(firebaseAction = SignInClickEvent())
                )
            }
            navigateTo(PcidSignIn)
        }
    }
}
