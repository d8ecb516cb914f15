/*
 * Builds a composable that spans the full width with 16dp padding above and below, and draws the
 * server-driven component inside it. The lambda captures the fragment and component, so the
 * renderer is not called until the lambda is composed.
 */
package app.ui.callbacks

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/** Renders a server-driven component of the product page with vertical padding. */
@Suppress("FunctionName")
public fun BeautyPdpComposable(
    fragment: BeautyPdpFragment,
    component: UiComponent<UiComponentData>
): @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 16.dp)) {
        // The page context comes from the same fragment whose renderer draws the component.
        fragment.heliosRenderer.Display(component, BeautyPdpFragment.pageContextOf(fragment))
    }
}
