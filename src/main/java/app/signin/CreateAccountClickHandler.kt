/*
 * Handles a create-account click. When the owner's analytics is non-null, it dispatches a
 * CreateAccountClickEvent, and it navigates to PcidRegister in either case.
 */
package app.signin

import app.tracking.TrackingActions
import com.allelin.shoppersdrugmart.app.ui.navigation.PcidRegister
import analytics.CreateAccountClickEvent

class CreateAccountClickHandler(
    val owner: CredentialFragment
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        with(owner) {
            analytics?.let {
                analytics.dispatchAction(
                    TrackingActions(firebaseAction = CreateAccountClickEvent())
                )
            }
            navigateTo(PcidRegister)
        }
    }
}
