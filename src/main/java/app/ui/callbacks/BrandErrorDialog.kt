/*
 * Shows the brand error alert on the product detail screen when invoked, using fixed title,
 * message and button string resources. If the fragment currently has no context, no dialog is
 * shown.
 */
package app.ui.callbacks

import app.ui.helpers.showAlertDialogWithDefaults
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class BrandErrorDialog(private val fragment: BeautyPdpFragment) : (Unit) -> Unit by {
    fragment.context?.let { context ->
        context.showAlertDialogWithDefaults(
            R.string.product_details_pwp_brand_error_title,
            R.string.product_details_pwp_brand_error_message,
            R.string.product_details_pwp_brand_error_ok_cta
        )
    }
}
