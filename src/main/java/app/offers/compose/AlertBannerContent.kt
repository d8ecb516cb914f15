/*
 * Renders server-driven UI components as a full-width vertical column, handing each one in list
 * order to the fragment's renderer together with the fragment's page context. An empty list yields
 * an empty column.
 */
package app.offers.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.shoppersdrugmart.offers.ui.OffersFragment

@Composable
fun AlertBannerContent(components: List<UiComponent<UiComponentData>>, fragment: OffersFragment){
    Column(Modifier.fillMaxWidth()) {
        components.forEach{component ->
            fragment.heliosRenderer.Display(
                component = component,
                pageContext = fragment.pageContext
            )
        }
    }}
