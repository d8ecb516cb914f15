/*
 * Runs before each draw of the beauty product page. It hides the search bar while the soft
 * keyboard appears open and shows it otherwise, but does nothing while layoutLocked is set.
 */
package app.ui.callbacks

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class BeautyPdpLayoutCallback(
    private val fragment: BeautyPdpFragment
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        if (!fragment.layoutLocked) {
            val r = Rect()
            fragment.binding.rootCoordinator.getWindowVisibleDisplayFrame(r)
            val screenHeight = fragment.binding.rootCoordinator.height
            // Example: a root 2000 pixels high with a visible frame ending at 1400 gives 600,
            // which exceeds the 300 threshold, so the bar hides.
            val keypadHeight = screenHeight - r.bottom
            // Hide the search bar while the soft keyboard covers more than 15% of the screen
            if (Math.abs(keypadHeight) > screenHeight * 0.15) {
                (fragment.binding.searchBinding.searchLayout as ConstraintLayout).visibility = View.GONE
            } else {
                (fragment.binding.searchBinding.searchLayout as ConstraintLayout).visibility = View.VISIBLE
            }
        }
        return true
    }
}
