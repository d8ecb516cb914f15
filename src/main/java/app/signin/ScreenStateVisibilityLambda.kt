/*
 * Maps each BiometricState to the CredentialFragment's screen. It toggles the outer view and seven
 * child layouts, and every branch that sets visibility leaves at most one of the seven visible.
 * Some branches also dispatch view-model actions, or open the biometric prompt dialog. Branches
 * compare by equality in order, and a state matching none changes nothing. Dispatches that depend
 * on analytics are skipped when owner.analytics is null.
 */
package app.signin

import account.menu.ApplicationLocked
import account.menu.BiometricAvailable
import account.menu.BiometricState
import account.menu.BiometricUnavailable
import account.menu.BiometricUnknown
import account.menu.LoadedBiometricAlpha
import account.menu.NetworkError
import account.menu.SessionExpired
import account.menu.ShowPrompt
import account.menu.UnknownError
import android.view.View
import androidx.fragment.app.DialogFragment
import app.actions.CheckSecurePreferences
import app.actions.LoginViewAnalyticsData
import app.actions.TrackEventAction
import app.analytics.FlagEvent

internal class ScreenStateVisibilityLambda(
    private val view: View,
    private val owner: CredentialFragment
) : (BiometricState) -> Unit {
    /**
     * Each branch rewrites all seven layouts, not just the one it shows, so moving from any
     * earlier state cannot leave two panels visible.
     */
    override fun invoke(state: BiometricState) {
        when {
            // BiometricUnknown is the only branch that hides the outer view as well as every
            // layout.
            state == BiometricUnknown -> {
                view.visibility = View.GONE
                owner.binding.apply {
                    layoutError.root.visibility = View.GONE
                    includeIntro.containerLayoutIntro.visibility = View.GONE
                    layoutTimeoutData.root.visibility = View.GONE
                    layoutBiometricAlpha.root.visibility = View.GONE
                    layoutAccountLocked.root.visibility = View.GONE
                    layoutNetworkError.root.visibility = View.GONE
                    layoutPcid.root.visibility = View.GONE
                }
            }

            // With biometrics unavailable, only the intro layout is shown.
            state == BiometricUnavailable -> {
                view.visibility = View.VISIBLE
                owner.binding.apply {
                    layoutError.root.visibility = View.GONE
                    includeIntro.containerLayoutIntro.visibility = View.VISIBLE
                    layoutTimeoutData.root.visibility = View.GONE
                    layoutBiometricAlpha.root.visibility = View.GONE
                    layoutAccountLocked.root.visibility = View.GONE
                    layoutNetworkError.root.visibility = View.GONE
                    layoutPcid.root.visibility = View.GONE
                }
                // The analytics data is dispatched as state, and only when it is non-null.
                owner.analytics?.let { owner.viewModel.dispatchState(it) }
            }

            // An unknown error shows the error layout and asks the view model to run
            // CheckSecurePreferences.
            state == UnknownError -> {
                view.visibility = View.VISIBLE
                owner.binding.apply {
                    layoutError.root.visibility = View.VISIBLE
                    includeIntro.containerLayoutIntro.visibility = View.GONE
                    layoutTimeoutData.root.visibility = View.GONE
                    layoutBiometricAlpha.root.visibility = View.GONE
                    layoutAccountLocked.root.visibility = View.GONE
                    layoutNetworkError.root.visibility = View.GONE
                    layoutPcid.root.visibility = View.GONE
                }
                owner.viewModel.dispatchState(CheckSecurePreferences)
            }

            // A session timeout shows the timeout layout.
            state == SessionExpired -> {
                view.visibility = View.VISIBLE
                owner.binding.apply {
                    layoutError.root.visibility = View.GONE
                    includeIntro.containerLayoutIntro.visibility = View.GONE
                    layoutTimeoutData.root.visibility = View.VISIBLE
                    layoutBiometricAlpha.root.visibility = View.GONE
                    layoutAccountLocked.root.visibility = View.GONE
                    layoutNetworkError.root.visibility = View.GONE
                    layoutPcid.root.visibility = View.GONE
                }
                // This branch sends a FlagEvent with the page name and a fixed session-timeout
                // flag through dispatch with TrackEventAction, rather than dispatchState as the
                // other analytics branches do.
                owner.analytics?.also { analytics: LoginViewAnalyticsData ->
                    val event = FlagEvent(
                        analytics.pageName,
                        "pharmacy-session-timed-out"
                    )
                    owner.viewModel.dispatch(TrackEventAction(event))
                }
            }

            // The alpha biometric layout is shown, followed by the same analytics dispatch as
            // BiometricUnavailable.
            state == LoadedBiometricAlpha -> {
                view.visibility = View.VISIBLE
                owner.binding.apply {
                    layoutError.root.visibility = View.GONE
                    includeIntro.containerLayoutIntro.visibility = View.GONE
                    layoutTimeoutData.root.visibility = View.GONE
                    layoutBiometricAlpha.root.visibility = View.VISIBLE
                    layoutAccountLocked.root.visibility = View.GONE
                    layoutNetworkError.root.visibility = View.GONE
                    layoutPcid.root.visibility = View.GONE
                }
                owner.analytics?.let { owner.viewModel.dispatchState(it) }
            }

            // ApplicationLocked and NetworkError only switch layouts and dispatch nothing.
            state == ApplicationLocked -> {
                view.visibility = View.VISIBLE
                owner.binding.apply {
                    layoutError.root.visibility = View.GONE
                    includeIntro.containerLayoutIntro.visibility = View.GONE
                    layoutTimeoutData.root.visibility = View.GONE
                    layoutBiometricAlpha.root.visibility = View.GONE
                    layoutAccountLocked.root.visibility = View.VISIBLE
                    layoutNetworkError.root.visibility = View.GONE
                    layoutPcid.root.visibility = View.GONE
                }
            }

            // The PCID layout is shown, but its action button is hidden. No other branch here sets
            // btnAction, so it keeps whatever visibility it last had.
            state == BiometricAvailable -> {
                view.visibility = View.VISIBLE
                owner.binding.apply {
                    layoutError.root.visibility = View.GONE
                    includeIntro.containerLayoutIntro.visibility = View.GONE
                    layoutTimeoutData.root.visibility = View.GONE
                    layoutBiometricAlpha.root.visibility = View.GONE
                    layoutAccountLocked.root.visibility = View.GONE
                    layoutNetworkError.root.visibility = View.GONE
                    layoutPcid.root.visibility = View.VISIBLE
                    layoutPcid.btnAction.visibility = View.GONE
                }
            }

            state == NetworkError -> {
                view.visibility = View.VISIBLE
                owner.binding.apply {
                    layoutError.root.visibility = View.GONE
                    includeIntro.containerLayoutIntro.visibility = View.GONE
                    layoutTimeoutData.root.visibility = View.GONE
                    layoutBiometricAlpha.root.visibility = View.GONE
                    layoutAccountLocked.root.visibility = View.GONE
                    layoutNetworkError.root.visibility = View.VISIBLE
                    layoutPcid.root.visibility = View.GONE
                }
            }

            // ShowPrompt leaves every visibility untouched.
            state == ShowPrompt -> {
                val tag = BiometricPromptDialog::class.java.name
                // The tag lookup stops repeated ShowPrompt emissions from stacking dialogs. For
                // example, two ShowPrompt states in a row show one dialog while the first is still
                // registered in the fragment manager.
                if ((owner.requireActivity().supportFragmentManager.findFragmentByTag(tag) as DialogFragment?) == null) {
                    BiometricPromptDialog()
                        .show(owner.requireActivity().supportFragmentManager, tag)
                }
            }
        }
    }
}
