/*
 * On each Unit signal switches the loading-state binding to its success state: loading, content
 * and error views are hidden and the success view is shown.
 */
package app.ui.callbacks

import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.ui.binding.LoadingStateBinding
import kotlin.jvm.internal.Lambda

class CheckoutProgressVisibilityHandler(
    @JvmField val binding: LoadingStateBinding,
) : Lambda<Unit>(1), (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        binding.loadingView.isVisible = false
        binding.contentView.isVisible = false
        // isGone = true sets GONE, the same state isVisible = false gives the two views above.
        binding.errorView.isGone = true
        binding.successView.isVisible = true
    }
}
