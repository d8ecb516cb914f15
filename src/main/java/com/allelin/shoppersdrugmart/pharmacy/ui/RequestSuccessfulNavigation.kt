package com.allelin.shoppersdrugmart.pharmacy.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.pharmacy.refill.RefillViewModel
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.parcelize.Parcelize

// What the request-successful screen navigates with, written from its calls.

/** A navigation the screen asks its parent for. */
sealed class NavigationRequest {
    sealed class ActionRequest : NavigationRequest() {
        class NavigateTo(val directions: NavDirections) : ActionRequest()
    }
}

/** The parent that carries out a screen's navigation requests on its nav controller. */
class NavigationParent(private val navController: NavController) {
    fun onNavigateRequested(request: NavigationRequest) = when (request) {
        is NavigationRequest.ActionRequest.NavigateTo -> navController.navigate(request.directions)
    }
}

val Fragment.navController: NavController get() = findNavController()

/** Null once the screen has no view (and so no nav controller). */
val Fragment.tmnfParent: NavigationParent? get() = view?.let { NavigationParent(findNavController()) }

/** The success screen's rows hand their taps to its view model. */
class PrescriptionListener(val viewModel: RefillViewModel)

/** My prescriptions of the account that made the request. */
object AccountCard {
    fun getAccountCard(accountType: DRxAccountType, store: RequestRefillSteps.PharmacyStore): NavigationRequest =
        NavigationRequest.ActionRequest.NavigateTo(
            RequestSuccessfulDirection(R.id.nested_my_prescriptions, bundleOf("currentAccountType" to accountType, "pharmacyStore" to store))
        )
}

enum class AutopaySetupFlow { REQUEST_REFILL_COMPLETE }

/** The prescriptions whose automatic payment is set up, and the flow it starts from. */
@Parcelize
class AutopayPrescription(
    val autopayFlow: AutopaySetupFlow,
    val prescriptions: Array<RequestRefillSteps.ConfirmFillPrescription>
) : Parcelable

class RequestSuccessfulDirection(override val actionId: Int, override val arguments: Bundle) : NavDirections

object RequestSuccessfulFragmentDirections {
    /** The pharmacy home, at the store of the request. */
    fun pharmacyStore(storeName: String): NavDirections = RequestSuccessfulDirection(R.id.pharmacyFragment, bundleOf("storeName" to storeName))

    fun pharmacyToSetupAutoPay(args: AutopayPrescription): NavDirections =
        RequestSuccessfulDirection(R.id.pharmacyAutoPaymentStepOne, bundleOf("args" to args))
}

fun dynamicFragmentNavigation(direction: NavDirections, navController: NavController) = navController.navigate(direction)

fun Fragment.showSnackbar(message: String) = Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG).show()

/** Play's in-app review: asks for the flow, then launches it where it is given. */
fun FragmentActivity.requestInAppReview() {
    val manager = ReviewManagerFactory.create(applicationContext ?: this)
    manager.requestReviewFlow().addOnCompleteListener { task ->
        if (task.isSuccessful) manager.launchReviewFlow(this, task.result)
    }
}
