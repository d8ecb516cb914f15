/*
 * Resume callback for the try-on screen: it resumes the makeup engine, hides the overlay and
 * clears the preview image.
 */
package app.ui.callbacks

import androidx.core.view.isVisible
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.SelverelTryOnFragment

internal class SelverelResumeHandler(private val fragment: SelverelTryOnFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        // The engine is resumed only when a context exists.
        fragment.context?.let { ctx ->
            fragment.makeupEngine.onResume(ctx)
        }
        // These two resets run even without a context.
        fragment.binding.overlayView.isVisible = false
        fragment.binding.previewImage.setImageBitmap(null)
    }
}
