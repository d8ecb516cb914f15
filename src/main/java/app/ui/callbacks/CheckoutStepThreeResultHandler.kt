/*
 * Routes the outcome of a 3-D Secure check in checkout step three. A frictionless result posts a
 * UI event to the step-three view model, and a required challenge opens the challenge screen. An
 * unavailable check shows the place-order error dialog.
 */
package app.ui.callbacks

import androidx.core.os.bundleOf
import app.ui.helpers.AlertDialogs
import app.threeds.ThreeDsResult
import app.threeds.ThreeDsResult.ThreeDsFrictionless
import app.threeds.ThreeDsResult.ThreeDSRequired
import app.threeds.ThreeDsResult.ThreeDsUnavailable
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

internal class CheckoutStepThreeResultHandler(private val fragment: CheckoutStepThreeFragment) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        val result = p0 as ThreeDsResult
        // The when has no else branch, so any other ThreeDsResult subtype is ignored, and a
        // non-ThreeDsResult payload throws on the cast above.
        when {
            result is ThreeDsFrictionless -> {
                fragment.viewModel.checkoutStepThreeViewModel.checkoutStepThreeUiEvent.postValue(Unit)
            }

            result is ThreeDSRequired -> {
                // Set before leaving for the challenge screen. The bundle passes the challenge URL
                // and the creq value under the keys challengeUrl and challengeData.
                fragment.shouldTrackStep = true

                val challengeData = result.data
                val bundle = bundleOf(
                    "challengeUrl" to challengeData.challengeUrl,
                    "challengeData" to challengeData.challengeCreq

                )
                fragment.navigateMainTab(R.id.threeDsChallengeFragment, bundle)
            }

            result is ThreeDsUnavailable -> {
                fragment.context?.let {
                    AlertDialogs.showAlertDialogWithDefaults(it, R.string.checkout_review_place_order_error_title, R.string.checkout_review_place_order_error_message, R.string.checkout_review_place_order_error_cta)
                }
            }
        }
    }
}
