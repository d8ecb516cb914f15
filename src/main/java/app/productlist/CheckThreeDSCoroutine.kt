package app.productlist

import app.model.Result
import app.threeds.ThreeDsFrictionless
import app.threeds.ThreeDsRequired
import app.threeds.ThreeDsUnavailable
import com.allelin.shoppersdrugmart.app.network.models.CheckThreeDSRequest
import java.util.TimeZone

suspend fun checkForThreeDS(viewModel: PaymentController, width: Int, height: Int) {
    val threeDSEnabled = viewModel.featureFlagRepository.threeDsEnabled.await()
    // A null or false flag skips the check and reports frictionless.
    if (null != threeDSEnabled && threeDSEnabled == true) {
        // Uses the first payment-card payment's id. When there is none, an empty id is sent.
        val payId =
            viewModel.repository.cartObservable.await()?.paymentList?.payments?.filter {
                it.paymentType == "payment-card"
            }?.map { it.id }?.firstOrNull() ?: ""

        val requestorUrl = viewModel.dataLayerTracker.requestorUrl

        // rawOffset is in milliseconds and excludes daylight saving time. For example, UTC-5 gives
        // -18000000.
        val offSet = TimeZone.getDefault().rawOffset

        val checkThreeDSRequest = CheckThreeDSRequest(
            id = payId, screenWidth = width, screenHeight = height,
            clientUserAgent = viewModel.paymentRepository.userAgent(),
            colorDepth = "TWENTY_FOUR_BITS",
            isJavaEnabled = false,
            timeZoneOffSet = offSet,
            isJavaScriptEnabled = true,
            challengeWindowSize = "500x600",
            requestorUrl = requestorUrl,
            acceptHeader = "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,image/apng,*/*;q=0.8",
            currency = "CAD"
        )
        val orderViewModel = viewModel.orderRepository
        val result = orderViewModel.authenticatedRepo.withDispatcher(checkThreeDSRequest)
        when (result) {
            is Result.Success<*> -> {
                val response = result.data
                // A challenge is raised only when challengeData is present. When a challenge is
                // required but has no data, the code falls through to the
                // frictionless-or-unavailable choice.
                if (response.isChallengeRequired && response.challengeData != null) {
                    viewModel.mutableState.value = ThreeDsRequired(response.challengeData)
                } else {
                    // Frictionless only when the response says no challenge is needed; otherwise
                    // unavailable.
                    viewModel.mutableState.value = if (response.isChallengeNotRequired) {
                        ThreeDsFrictionless
                    } else {
                        ThreeDsUnavailable
                    }
                }
            }
            else -> {
                // Any non-Success result reports 3DS as unavailable.
                viewModel.mutableState.value = ThreeDsUnavailable
            }
        }
    } else {
        viewModel.mutableState.value = ThreeDsFrictionless
    }
}
