/*
 * Shows an added-to-bag snackbar on the try-on fragment's content view. It uses the success-light
 * background, the on-content text color, gravity from SnackbarGravityLambda, a checkmark on the
 * left and a clear icon on the right.
 */
package app.ui.callbacks

import app.signin.CheckmarkDrawableLambda
import app.signin.ClearIconLambda
import app.signin.OnContentBackgroundSupplier
import app.signin.SnackbarGravityLambda
import app.signin.SnackbarSuccessLightBackgroundSupplier
import app.signin.SnackbarWrapper
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.SelverelTryOnFragment

class SelverelAddedToBagSnackbar(
    private val fragment: SelverelTryOnFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        SnackbarWrapper(fragment.binding.contentView, fragment.getString(R.string.pdp_added_to_bag),
            3).apply {
            setBackgroundColor(SnackbarSuccessLightBackgroundSupplier)
            setTextColor(OnContentBackgroundSupplier)
            setGravity(SnackbarGravityLambda)
            setLeftIcon(CheckmarkDrawableLambda)
            setRightIcon(
                ClearIconLambda
            )
            // The action listener and all styling are applied before show(), so the snackbar is
            // fully configured when it appears.
            setActionListener()
            show()
        }
    }
}
