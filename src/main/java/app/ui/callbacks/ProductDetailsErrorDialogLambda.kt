/*
 * Shows a product-details error dialog with its positive button wired to a DashboardTabSelector,
 * and attaches dismiss and cancel listeners that both get the fragment. When the fragment has no
 * context, nothing runs, and that includes the error flag.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import app.ui.helpers.showAlertDialogWithDefaults

class ProductDetailsErrorDialogLambda(
    val fragment: BeautyPdpFragment
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        (fragment.context)?.let { context ->
            showAlertDialogWithDefaults(
                context = context,
                title = R.string.product_details_error_title,
                message = R.string.product_details_error_detail,
                positiveCta = R.string.product_details_error_ok_cta,
                positiveCallback = DashboardTabSelector(fragment = fragment)
            ).run {
                setOnDismissListener(
                    BeautyPdpDismissListener(
                        fragment
                    )
                )
                setOnCancelListener(
                    BeautyPdpCancelListener(
                        fragment
                    )
                )
            }
            // The shared state's showError is set to true as soon as the dialog is built, not when
            // the user closes it.
            fragment.sharedViewModel().state().showError.value = true
        }
    }
}
