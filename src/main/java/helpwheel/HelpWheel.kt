package helpwheel

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import tracking.MLCaptureType

/**
 * Sets up a screen's help wheel: the wheel's view, where the screen has one, is tagged with the
 * capture type that its help is for and shown; a screen without one ([wheel] null) shows none.
 */
fun setUpHelpWheel(fragment: Fragment, type: MLCaptureType, wheel: View?) {
    wheel?.apply {
        tag = type
        isVisible = fragment.isAdded
    }
}
