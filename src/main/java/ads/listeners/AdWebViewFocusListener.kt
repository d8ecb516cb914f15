package ads.listeners

import android.view.View
import android.view.ViewGroup

/**
 * Focus listener that hands focus on to [adView] when the observed view group gains focus.
 *
 * @param adView - desired view to be requested for focus.
 *
 */
internal class AdWebViewFocusListener(private val adView: View) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Only a ViewGroup may carry this listener, because any other view fails this cast.
        if (hasFocus) (v as ViewGroup).requestChildFocus(adView, adView)
    }
}
