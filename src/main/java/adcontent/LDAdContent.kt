package adcontent

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.allelin.ldmediasuite.htmlads.ui.LDAdXMLWrapper

/**
 * The ad slot of a page's ad wrapper. The ad service is not served here (its stand-in loads no ad), so the slot stays
 * empty and takes no room; [isPdp] tells the product page's slot from others.
 */
@Composable
fun LDAdContent(wrapper: LDAdXMLWrapper, modifier: Modifier, isPdp: Boolean) {
    Box(modifier)
}
