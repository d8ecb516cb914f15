package ads.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.allelin.ldmediasuite.htmlads.LDAdLoader

/**
 * The ad slot of an [LDAdLoader]: the view of the ad it has loaded (LoadedAdView), else nothing.
 * With [forceUpdate] the view is laid out again on each recomposition.
 */
@Composable
fun HtmlAdLoaderView(
    adLoaderInput: LDAdLoader?,
    modifier: Modifier = Modifier,
    forceUpdate: Boolean = false,
) {
    val loader = adLoaderInput ?: return
    val state by loader.adStateFlow.collectAsState()
    val loaded = state as? LoadedAdView ?: return
    AndroidView(factory = loaded.view, modifier = modifier, update = { if (forceUpdate) it.requestLayout() })
}
