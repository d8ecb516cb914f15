/*
 * Decides the 3-D Secure state of the payment step and writes it to the view model's mutableState.
 * It reads the 3-D Secure feature flag, picks the cart's card payment, builds a
 * CheckThreeDSRequest from screen size, device and locale data, and sends it through
 * CheckThreeDSSuspendCall. The response becomes a challenge-required, frictionless or unavailable
 * state.
 */
package app.productlist

import app.model.Result
import app.threeds.ThreeDsResult.ThreeDsFrictionless
import app.threeds.ThreeDsResult.ThreeDSRequired as ThreeDsRequired
import app.threeds.ThreeDsResult.ThreeDsUnavailable
import com.allelin.shoppersdrugmart.app.network.models.CheckThreeDSRequest
import com.allelin.shoppersdrugmart.app.network.models.CheckThreeDSResponse
import com.allelin.shoppersdrugmart.app.repo.CheckThreeDSSuspendCall
import kotlinx.coroutines.rx2.awaitFirst
import java.util.TimeZone

suspend fun checkForThreeDS(viewModel: PaymentStepViewModel, width: Int, height: Int) {
    val threeDSEnabled = viewModel.featureFlagRepository.enableThreeDs.awaitFirst()
    // With the flag off or null, the code makes no network call and marks the payment
    // frictionless.
    if (null != threeDSEnabled && threeDSEnabled == true) {
        // Takes the id of the first payment whose type is "payment-card", falling back to an empty
        // id when the cart has no payments or no card payment.
        val payId =
            viewModel.repository.cartStream.awaitFirst().payments?.payments?.filter {
                it.paymentType == "payment-card"
            }?.map { it.id }?.firstOrNull() ?: ""

        // rawOffset is the default zone's standard offset from UTC in milliseconds, with no
        // daylight-saving adjustment.
        val offSet = TimeZone.getDefault().rawOffset

        val checkThreeDSRequest = CheckThreeDSRequest(
            paymentMethodId = payId, screenWidth = width, screenHeight = height,
            userAgent = viewModel.paymentRepository.getUserAgent(),
            colorDepth = "TWENTY_FOUR_BITS",
            javaEnabled = false,
            timezoneOffset = offSet,
            javascriptEnabled = true,
            challengeWindowSize = "500x600",
            language = viewModel.dataLayerTracker.language,
            acceptHeader = "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,image/apng,*/*;q=0.8",
            currency = "CAD"
        )
        val result = CheckThreeDSSuspendCall(viewModel.repository, checkThreeDSRequest).invoke()
        when (result) {
            is Result.Success<*> -> {
                val response = result.data as CheckThreeDSResponse
                // A challenge is shown only when the response both asks for one and carries
                // challenge data; without the data the code falls through to the checks below.
                if (response.isChallengeRequired() && response.challengeData != null) {
                    viewModel.mutableState.value = ThreeDsRequired(response.challengeData)
                } else {
                    // Frictionless only on an explicit not-required answer; any other response,
                    // such as a required challenge with no data, becomes unavailable.
                    viewModel.mutableState.value = if (response.isChallengeNotRequired()) {
                        ThreeDsFrictionless
                    } else {
                        ThreeDsUnavailable
                    }
                }
            }
            else -> {
                // Any non-success result also ends as unavailable, not frictionless.
                viewModel.mutableState.value = ThreeDsUnavailable
            }
        }
    } else {
        viewModel.mutableState.value = ThreeDsFrictionless
    }
}
