package account.ui.handlers

import android.view.View

/**
 * Click listener that forwards every click to [listener], whatever its [type].
 */
class ClickDelegateSecond(
    private val listener: () -> Unit,
    private val type: Int
) : View.OnClickListener {

    /**
     * The clicked view is ignored, so a null p0 does no harm.
     */
    override fun onClick(p0: View?) {
        listener()
    }
}
