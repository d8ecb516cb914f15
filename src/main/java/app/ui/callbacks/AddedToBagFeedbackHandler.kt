/*
 * When the add-to-bag action reports completion, hides a non-clickable text, configures a snackbar
 * wrapper carrying the added-to-bag message on the content view, and then gives haptic feedback on
 * the fragment's view. The snackbar part is skipped when the fragment's context is null, and the
 * haptic part when its view is null.
 */
package app.ui.callbacks

import android.view.View
import app.signin.CheckmarkDrawableLambda
import app.signin.ClearIconLambda
import app.signin.OnContentBackgroundSupplier
import app.signin.SnackbarGravitySupplier
import app.signin.SnackbarSuccessLightBackgroundSupplier
import app.signin.SnackbarWrapper
import app.ui.binding.ProfileScreenBinding
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/**
 * Triggers the added-to-bag success snackbar plus haptic feedback when the
 * add-to-bag action completes.
 */
internal class AddedToBagFeedbackHandler(
    private val binding: ProfileScreenBinding,
    private val fragment: BeautyPdpFragment
) : (Unit) -> Unit {
    /**
     * The Unit argument carries no data, because the call itself is the completion signal.
     */
    override fun invoke(unit: Unit) {
        val context = fragment.context
        if (context != null) {
            binding.sdmNonclickableText.visibility = View.GONE
            val message = context.getString(R.string.pdp_added_to_bag)
            // The wrapper is built first and then styled in place by the setter calls that follow.
            val snackbar = SnackbarWrapper(
                binding.contentView,
                message,
                3
            )
            snackbar.setBackgroundColor(SnackbarSuccessLightBackgroundSupplier)
            snackbar.setTextColor(OnContentBackgroundSupplier)
            snackbar.setGravity2(SnackbarGravitySupplier)
            snackbar.setLeftIcon(CheckmarkDrawableLambda)
            snackbar.setRightIcon(ClearIconLambda)
            snackbar.setActionListener()
            snackbar.dismiss()
        }
        // The view is read separately for each step, so each step does its own null check.
        val view = fragment.view
        if (view != null) {
            // Haptic feedback is enabled before it is performed, because a view with it disabled
            // ignores the request.
            view.isHapticFeedbackEnabled = true
        }
        val view2 = fragment.view
        if (view2 != null) {
            view2.performHapticFeedback(1)
        }
    }
}
