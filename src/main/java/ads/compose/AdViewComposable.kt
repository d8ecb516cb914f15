/*
 * Shows the wrapper's d value through HtmlAdLoaderView, passing modifier and clipToBounds along,
 * and emits nothing when d is null.
 */
package ads.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.allelin.ldmediasuite.htmlads.ui.LDAdXMLWrapper

@Composable
fun AdViewComposable(
    wrapper: LDAdXMLWrapper,
    modifier: Modifier,
    clipToBounds: Boolean
) {
    wrapper.d?.let {
        HtmlAdLoaderView(it, modifier, clipToBounds)
    }
}
