package app.signin

import app.actions.CreateAccountAnalyticsAction
import com.allelin.shoppersdrugmart.app.ui.navigation.PcidRegister
import analytics.CreateAccountAction
import analytics.CreateAccountClickEvent

class CreateAccountClickHandler(
    val owner: CredentialFragment
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        with(owner) {
            // The click event is dispatched only when analytics is set. Navigation to PcidRegister
            // always follows, after the event.
            analytics?.let {
                analytics.dispatchAction(
                    CreateAccountAnalyticsAction(
                        CreateAccountClickEvent(it.analyticsState, "create-account-click"),
                        CreateAccountAction()
                    )
                )
            }
            navigateTo(PcidRegister)
        }
    }
}
