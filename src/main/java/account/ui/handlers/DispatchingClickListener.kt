/*
 * Dispatches a click to one of five handlers chosen by the integer action fixed at construction,
 * and casts target to the type that branch needs. Actions 0 to 3 each have their own branch, and
 * every other value falls to the last one. A target whose type does not match its action therefore
 * throws ClassCastException on the first tap, not when the listener is built. The clicked view is
 * never read.
 */
package account.ui.handlers

import android.net.Uri
import android.view.View
import app.pharmacy.ui.OrderCardViewHolder
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.DeleteAccountConfirmationFragment
import com.allelin.shoppersdrugmart.app.ui.MainActivity
import com.allelin.shoppersdrugmart.app.ui.navigation.PcidRegister
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMExpandableCardView
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger
import onboarding.OnboardingFragment

class DispatchingClickListener(
    val target: Any,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(action) {
            0 -> {
                val fragment = target as DeleteAccountConfirmationFragment
                // Hands a mailto URI to the fragment's deep link handler with the fragment's
                // context, passing null as the third argument.
                fragment.deepLinkHandler.handleUri(
                    fragment.requireContext(),
                    Uri.parse("mailto:privacy@retailer.example"),
                    null
                )
                return
            }
            1 -> {
                val dxView = (target as SDMExpandableCardView)
                // Toggles the card. When poweredByText is GONE, the card is treated as collapsed
                // and expand() runs. Otherwise it is collapsed here by hiding that text and
                // setting the down chevron.
                if(dxView.binding.poweredByText.visibility == View.GONE) dxView.expand() else {
                    dxView.binding.poweredByText.visibility = View.GONE
                    // The zeros mean no drawable on the left, top and bottom, so only the
                    // right-side chevron is set.
                    dxView.binding.viewThree.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0,
                        R.drawable.ic_chevron_down, 0
                    )
                }
                return
            }
            2 -> {
                val fragment = target as OnboardingFragment
                // The flag is written with apply() before navigating. If the activity is not a
                // MainActivity, the safe cast gives null and no navigation happens.
                fragment.viewModel.onboardingRepository.preferenceStore.sharedPreferences
                    .edit().putBoolean("didFinishOnboarding", true).apply()
                (fragment.activity as? MainActivity)?.setNavData(PcidRegister)
                return
            }
            3 -> {
                val holder = target as OrderCardViewHolder
                holder.onClick()
                return
            }
            else -> {
                val fragment = target as com.onetrust.otpublishers.headless.UI.fragment.j_2
                fragment.D.updateVendorConsent(
                    "general",
                    fragment.J,
                    fragment.F.isChecked
                )
                if(fragment.F.isChecked) fragment.v(fragment.F)
                    else fragment.t(fragment.F)
                // Builds an event from the VendorCustomId value, 1 or 0 for the checked state and
                // "general". The event goes to W when W is set; otherwise only an error is logged
                // and the event is dropped.
                val id = fragment.E.optString("VendorCustomId")
                val event = com.onetrust.otpublishers.headless.Internal.Event.b_2(15)
                event.b = id
                event.c = if(fragment.F.isChecked) 1 else 0
                event.e = "general"
                val listener = fragment.W
                if(listener != null)
                listener.a(event)
                else OTLogger.a(
                    6,
                    "OneTrust",
                    "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                )
                return
            }
        }
    }
}
