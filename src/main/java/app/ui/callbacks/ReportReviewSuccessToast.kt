/*
 * When the event fires, shows a success snackbar anchored to the tab host view if a context
 * exists. It then navigates back in every case.
 */
package app.ui.callbacks

import app.signin.CheckmarkDrawableLambda
import app.signin.ClearIconLambda
import app.signin.OnContentBackgroundSupplier
import app.signin.SnackbarGravitySupplier
import app.signin.SnackbarSuccessLightBackgroundSupplier
import app.signin.SnackbarWrapper
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ReportReviewFragment
import kotlin.jvm.internal.Lambda

internal class ReportReviewSuccessToast(private val fragment: ReportReviewFragment) : Lambda<Unit>(1), (Unit) -> Unit {

    override fun invoke(event: Unit) {
        fragment.context?.let { context ->
            val snackbar = SnackbarWrapper(
                fragment.requireActivity().findViewById(R.id.tab_nav_host_fragment),
                context.getString(R.string.review_report_success_toast),
                3
            )
            // The styling calls take supplier and lambda objects rather than resolved values, and
            // the top margin is read from the fragment.
            snackbar.setBackgroundColor(SnackbarSuccessLightBackgroundSupplier)
            snackbar.setTextColor(OnContentBackgroundSupplier)
            snackbar.gravity(SnackbarGravitySupplier)
            snackbar.setLeftIcon(CheckmarkDrawableLambda)
            snackbar.setRightIcon(ClearIconLambda)
            snackbar.action()
            snackbar.setTopMargin(fragment.topMargin())
            snackbar.dismiss()
        }

        // Navigating back runs outside the context check, so the screen is left even when no
        // snackbar could be shown.
        fragment.navigateBack()
    }
}
