/*
 * Serves as one click listener for many screens: pageId picks how target is cast and what runs on
 * a click. Values 0 to 10 each map to one screen element, and any other value handles the consent
 * banner's reject-all action. The caller must pair each pageId with a target of the matching type,
 * or the cast fails when the click arrives.
 */
package app.promo

import android.view.View
import com.allelin.shoppersdrugmart.offers.ui.OffersFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.PrescriptionFiltersFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PrescriptionFilters
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import com.medallia.digital.mobilesdk.MDResultCallback
import com.onetrust.otpublishers.headless.Internal.Event.b_2
import com.onetrust.otpublishers.headless.UI.Helper.f_2
import com.onetrust.otpublishers.headless.UI.fragment.g_2
import app.signin.SnackbarWrapper
import app.productlist.SignInViewModel
import app.cart.ui.TappableCellViewHolder
import app.cart2.FreeSampleAction
import app.dashboard2.LocationPermissionFragment
import app.pharmacy.ui.VerificationStepViewHolder
import app.pharmacy.ui.ActionViewHolder

class ClickHandler(
    private val target: Any,
    private val pageId: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (pageId) {
            0 -> (target as DashboardViewHolder).cancel()
            1 -> (target as SnackbarWrapper).snackbar.b(3)
            2 -> {
                (target as TappableCellViewHolder).listener(FreeSampleAction.Dismiss)
            }
            3 -> (target as LocationPermissionFragment).navigateToFallbackFragment()
            4 -> {
                (target as OffersFragment).apply {
                    // Both lazy values are resolved on this click, and the second one is cast to
                    // MDResultCallback before being passed to showSurvey.
                    val delegate = lazyService
                    val value = delegate.value
                    val value1 = medalliaCallback.value
                    val mDResultCallback = value1 as MDResultCallback
                    value.showSurvey(mDResultCallback)
                }
            }
            5 -> {
                (target as PrescriptionFiltersFragment).apply {
                    // An empty PrescriptionFilters is sent under this key before the fragment
                    // closes, so the result goes out first.
                    sendResult(PrescriptionFilters(), "PrescriptionFilters")
                    close()
                }
            }
            6 -> {
                (target as VerificationStepViewHolder).apply {
                    val axisState = option1
                    val it = axisState
                    // With no option1 set, the click does nothing.
                    if (it != null) {
                        onOptionSelected(it)
                    }
                }
            }
            7 -> {
                (target as ActionViewHolder).onItemClick()
            }
            8 -> {
                (target as BeautyPdpFragment).apply {
                    // A null behavior skips the call.
                    behavior?.F(4)
                }
            }
            9 -> {
                (target as SignInViewModel.SignInInputs).submitClicks.b(Unit)
            }
            10 -> {
                (target as (View?) -> Unit).invoke(view)
            }
            else -> {
                (target as g_2).apply {
                    // Saves consent with the "Banner - Reject All" label, then passes a b_2 event
                    // built from 4 to f_2.s and calls v with the same label.
                    x().e.saveConsent("Banner - Reject All")
                    val event = b_2(4)
                    f_2.s(event, y)
                    v("Banner - Reject All")
                }
            }
        }
    }
}
